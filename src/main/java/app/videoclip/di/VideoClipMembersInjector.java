package app.videoclip.di;

import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity;

import dagger.internal.EyH0EHHEj_2;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

import app.valvirio.presenter.ValviRioCreationPresenter;

import app.data.LocalDataRepository;

import wjyywjE.H0yHP_2;

import y0jEH0.EjP0jH0yj_2;

import mvp.injection.BaseMvpActivityMembersInjector;

@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class VideoClipMembersInjector implements EjP0jH0yj_2<VideoClipActivity> {
    public final H0yHP_2<ValviRioCreationPresenter> injectorProvider;
    public final H0yHP_2<LocalDataRepository> roomProvider;

    /**
     * The providers are only stored here. get() is not called until an instance is injected.
     */
    public VideoClipMembersInjector(
            H0yHP_2<ValviRioCreationPresenter> injectorProvider,
            H0yHP_2<LocalDataRepository> roomProvider) {
        this.injectorProvider = injectorProvider;
        this.roomProvider = roomProvider;
    }

    @Override
    public void PwyE0Hw0H0(VideoClipActivity instance) {
        // The presenter is set through the base MVP injector, while the repository is set through
        // this class's own static setter.
        BaseMvpActivityMembersInjector.injectMPresenter(instance, injectorProvider.get());
        injectAppRoom(instance, roomProvider.get());
    }

    public static EjP0jH0yj_2<VideoClipActivity> create(
            H0yHP_2<ValviRioCreationPresenter> injectorProvider,
            H0yHP_2<LocalDataRepository> roomProvider) {
        return new VideoClipMembersInjector(injectorProvider, roomProvider);
    }

    @EyH0EHHEj_2("com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity.mElviVanRoom")
    public static void injectAppRoom(VideoClipActivity instance, LocalDataRepository appRoom) {
        instance.repository = appRoom;
    }
}
