/*
 * Dagger members injector for the video clip activity. It holds one provider for a presenter and
 * one for a local data repository. injectMembers pulls an instance from each provider and assigns
 * it: the presenter goes through the base MVP activity's injector, and the repository goes into
 * the activity's repository field.
 */
package app.videoclip.di;

import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.valvirio.presenter.ValviRioCreationPresenter;

import app.data.LocalDataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

import mvp.injection.BaseMvpActivityMembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class VideoClipMembersInjector implements MembersInjector<VideoClipActivity> {
    public final Provider<ValviRioCreationPresenter> injectorProvider;
    public final Provider<LocalDataRepository> roomProvider;

    public VideoClipMembersInjector(
            Provider<ValviRioCreationPresenter> injectorProvider,
            Provider<LocalDataRepository> roomProvider) {
        this.injectorProvider = injectorProvider;
        this.roomProvider = roomProvider;
    }

    @Override
    public void injectMembers(VideoClipActivity instance) {
        // The presenter is assigned before the repository, and each provider's get is called once
        // for each injectMembers call.
        BaseMvpActivityMembersInjector.injectMPresenter(instance, injectorProvider.get());
        injectAppRoom(instance, roomProvider.get());
    }

    /**
     * Static factory matching the constructor, returned as the MembersInjector interface type.
     */
    public static MembersInjector<VideoClipActivity> create(
            Provider<ValviRioCreationPresenter> injectorProvider,
            Provider<LocalDataRepository> roomProvider) {
        return new VideoClipMembersInjector(injectorProvider, roomProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity.mElviVanRoom")
    public static void injectAppRoom(VideoClipActivity instance, LocalDataRepository appRoom) {
        instance.repository = appRoom;
    }
}
