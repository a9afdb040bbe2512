/*
 * Sets the mElviVanRoom field of an existing SearchHistoryPresenter; injectMembers pulls the
 * LocalDataRepository from the stored provider, while static injectMICCAppRoom takes it directly,
 * which is how the factory reuses it.
 */
package reloading.presenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.data.LocalDataRepository;
import javax.inject.Provider;

/**
 * The target type is SearchHistoryPresenter, and the value is written to its room field, not to
 * mElviVanRoom.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReloadingSearchPresenter_MembersInjector implements dagger.MembersInjector<SearchHistoryPresenter> {
  public final Provider<LocalDataRepository> roomProvider;

  public ReloadingSearchPresenter_MembersInjector(Provider<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  public static dagger.MembersInjector<SearchHistoryPresenter> create(
      Provider<LocalDataRepository> roomProvider) {
    return new ReloadingSearchPresenter_MembersInjector(roomProvider);
  }

  @Override
  public void injectMembers(SearchHistoryPresenter instance) {
    // Calls roomProvider.get() each time, so injecting the same presenter twice replaces the field
    // with whatever the provider returns then.
    injectMICCAppRoom(instance, roomProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.presenter.ReloadingSearchPresenter.mElviVanRoom")
  public static void injectMICCAppRoom(SearchHistoryPresenter instance,
      LocalDataRepository mElviVanRoom) {
    // No null check here: a null repository is stored as is.
    instance.mElviVanRoom = mElviVanRoom;
  }
}
