/*
 * Builds SearchHistoryPresenter objects with a LocalDataRepository set: get() constructs the
 * presenter, then passes it with roomProvider's value to
 * ReloadingSearchPresenter_MembersInjector.injectMICCAppRoom. create() allocates a new factory per
 * call, since each holds a provider.
 */
package reloading.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.data.LocalDataRepository;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingSearchPresenter_Factory implements Factory<SearchHistoryPresenter> {
  public final Provider<LocalDataRepository> roomProvider;

  public ReloadingSearchPresenter_Factory(Provider<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    SearchHistoryPresenter instance = newInstance();
    // A fresh roomProvider.get() runs per presenter; whether instances share one repository
    // depends on that provider's binding.
    ReloadingSearchPresenter_MembersInjector.injectMICCAppRoom(instance, roomProvider.get());
    return instance;
  }

  public static ReloadingSearchPresenter_Factory create(Provider<LocalDataRepository> roomProvider) {
    return new ReloadingSearchPresenter_Factory(roomProvider);
  }

  public static SearchHistoryPresenter newInstance() {
    return new SearchHistoryPresenter();
  }
}
