package reloading.presenter;

import dagger.internal.EyH0EHHEj_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

import app.data.LocalDataRepository;
import wjyywjE.H0yHP_2;

/**
 * The target type is SearchHistoryPresenter, and the value is written to its room field, not to
 * mElviVanRoom.
 */
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingSearchPresenter_MembersInjector implements y0jEH0.EjP0jH0yj_2<SearchHistoryPresenter> {
  public final H0yHP_2<LocalDataRepository> roomProvider;

  public ReloadingSearchPresenter_MembersInjector(H0yHP_2<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  public static y0jEH0.EjP0jH0yj_2<SearchHistoryPresenter> create(
      H0yHP_2<LocalDataRepository> roomProvider) {
    return new ReloadingSearchPresenter_MembersInjector(roomProvider);
  }

  @Override
  public void PwyE0Hw0H0(SearchHistoryPresenter instance) {
    injectMICCAppRoom(instance, roomProvider.get());
  }

  @EyH0EHHEj_2("com.elvivan.module.function.reloading.common.presenter.ReloadingSearchPresenter.mElviVanRoom")
  public static void injectMICCAppRoom(SearchHistoryPresenter instance,
      LocalDataRepository mElviVanRoom) {
    // Overwrites any value already in room, so injecting twice replaces the earlier repository.
    instance.room = mElviVanRoom;
  }
}
