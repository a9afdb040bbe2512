/*
 * Fills the room field of an already built ReloadingSearchResultPresenter with a
 * LocalDataRepository; injectMembers obtains the value from roomProvider, and the static
 * injectMICCAppRoom, also used by the factory, performs the assignment.
 */
package reloading.presenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.data.LocalDataRepository;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReloadingSearchResultPresenter_MembersInjector implements dagger.MembersInjector<ReloadingSearchResultPresenter> {
  public final Provider<LocalDataRepository> roomProvider;

  public ReloadingSearchResultPresenter_MembersInjector(
      Provider<LocalDataRepository> roomProvider) {
    this.roomProvider = roomProvider;
  }

  public static dagger.MembersInjector<ReloadingSearchResultPresenter> create(
      Provider<LocalDataRepository> roomProvider) {
    return new ReloadingSearchResultPresenter_MembersInjector(roomProvider);
  }

  @Override
  public void injectMembers(ReloadingSearchResultPresenter instance) {
    // Each call fetches from the provider again, so a second injection overwrites room with the
    // latest value.
    injectMICCAppRoom(instance, roomProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.presenter.ReloadingSearchResultPresenter.mElviVanRoom")
  public static void injectMICCAppRoom(ReloadingSearchResultPresenter instance,
      LocalDataRepository mElviVanRoom) {
    // Writes to the room field whatever the parameter's name; a null argument is stored without a
    // check.
    instance.room = mElviVanRoom;
  }
}
