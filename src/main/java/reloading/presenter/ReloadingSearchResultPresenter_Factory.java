/*
 * Produces ReloadingSearchResultPresenter objects with a LocalDataRepository attached: get()
 * constructs one, asks roomProvider for a repository and passes both to
 * ReloadingSearchResultPresenter_MembersInjector.injectMICCAppRoom, which stores it in the
 * presenter's room field. Each create() call returns a separate factory bound to the given
 * provider.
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
public final class ReloadingSearchResultPresenter_Factory implements Factory<ReloadingSearchResultPresenter> {
  /**
   * Read on every get(), never at construction, so a provider that fails or is null surfaces only
   * when a presenter is requested.
   */
  public final Provider<LocalDataRepository> roomProvider;

  public ReloadingSearchResultPresenter_Factory(Provider<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  @Override
  public ReloadingSearchResultPresenter get() {
    // Construction comes first and injection second, so mElviVanRoom is set only after the
    // constructor returns and the constructor cannot rely on it.
    ReloadingSearchResultPresenter instance = newInstance();
    ReloadingSearchResultPresenter_MembersInjector.injectMICCAppRoom(instance, roomProvider.get());
    return instance;
  }

  public static ReloadingSearchResultPresenter_Factory create(
      Provider<LocalDataRepository> roomProvider) {
    return new ReloadingSearchResultPresenter_Factory(roomProvider);
  }

  public static ReloadingSearchResultPresenter newInstance() {
    return new ReloadingSearchResultPresenter();
  }
}
