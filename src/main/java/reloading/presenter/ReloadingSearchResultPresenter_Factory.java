package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

import app.data.LocalDataRepository;
import wjyywjE.H0yHP_2;

@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingSearchResultPresenter_Factory implements yjPyHPHH_2<ReloadingSearchResultPresenter> {
  public final H0yHP_2<LocalDataRepository> roomProvider;

  public ReloadingSearchResultPresenter_Factory(H0yHP_2<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  @Override
  public ReloadingSearchResultPresenter get() {
    // Construction comes first and injection second, so mElviVanRoom is set only after the
    // constructor returns and the constructor cannot rely on it.
    ReloadingSearchResultPresenter instance = newInstance();
    // roomProvider.get() is called once per presenter, not once per factory.
    ReloadingSearchResultPresenter_MembersInjector.injectMICCAppRoom(instance, roomProvider.get());
    return instance;
  }

  public static ReloadingSearchResultPresenter_Factory create(
      H0yHP_2<LocalDataRepository> roomProvider) {
    return new ReloadingSearchResultPresenter_Factory(roomProvider);
  }

  public static ReloadingSearchResultPresenter newInstance() {
    return new ReloadingSearchResultPresenter();
  }
}
