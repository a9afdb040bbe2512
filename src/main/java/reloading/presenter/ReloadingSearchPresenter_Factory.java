package reloading.presenter;

import dagger.internal.P5yjywE_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;
import dagger.internal.yjPyHPHH_2;

import app.data.LocalDataRepository;
import wjyywjE.H0yHP_2;

/**
 * Produces SearchHistoryPresenter. Unlike the stateless factories, create() allocates a new
 * factory each time.
 */
@P5yjywE_2
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class ReloadingSearchPresenter_Factory implements yjPyHPHH_2<SearchHistoryPresenter> {
  public final H0yHP_2<LocalDataRepository> roomProvider;

  public ReloadingSearchPresenter_Factory(H0yHP_2<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    SearchHistoryPresenter instance = newInstance();
    // Injection runs after construction, so room is still unset while the constructor executes.
    ReloadingSearchPresenter_MembersInjector.injectMICCAppRoom(instance, roomProvider.get());
    return instance;
  }

  public static ReloadingSearchPresenter_Factory create(H0yHP_2<LocalDataRepository> roomProvider) {
    return new ReloadingSearchPresenter_Factory(roomProvider);
  }

  public static SearchHistoryPresenter newInstance() {
    return new SearchHistoryPresenter();
  }
}
