package reloading.presenter;

import dagger.internal.EyH0EHHEj_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

import app.data.LocalDataRepository;
import wjyywjE.H0yHP_2;

/**
 * Sets the field on a presenter that already exists; it never constructs one, so the caller
 * supplies and owns the instance.
 */
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingSearchResultPresenter_MembersInjector implements y0jEH0.EjP0jH0yj_2<ReloadingSearchResultPresenter> {
  public final H0yHP_2<LocalDataRepository> roomProvider;

  public ReloadingSearchResultPresenter_MembersInjector(
      H0yHP_2<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  public static y0jEH0.EjP0jH0yj_2<ReloadingSearchResultPresenter> create(
      H0yHP_2<LocalDataRepository> roomProvider) {
    return new ReloadingSearchResultPresenter_MembersInjector(roomProvider);
  }

  @Override
  public void PwyE0Hw0H0(ReloadingSearchResultPresenter instance) {
    // Reads roomProvider on every injection, so each presenter gets whatever that provider returns
    // at that moment.
    injectMICCAppRoom(instance, roomProvider.get());
  }

  @EyH0EHHEj_2("com.elvivan.module.function.reloading.common.presenter.ReloadingSearchResultPresenter.mElviVanRoom")
  public static void injectMICCAppRoom(ReloadingSearchResultPresenter instance,
      LocalDataRepository mElviVanRoom) {
    instance.mElviVanRoom = mElviVanRoom;
  }
}
