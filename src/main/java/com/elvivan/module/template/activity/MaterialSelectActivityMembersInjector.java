package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.VideoTemplateClipAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.j5EwHH0Pw_2;
import dagger.internal.y0PPE0w5yH_2;

import mvp.injection.BaseMvpActivityMembersInjector;

import template.presenter.MaterialSelectPresenter;

import wjyywjE.H0yHP_2;

import y0jEH0.EjP0jH0yj_2;

/**
 * Injects the presenter and the clip adapter into {@link MaterialSelectActivity}.
 */
@j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class MaterialSelectActivityMembersInjector implements EjP0jH0yj_2<MaterialSelectActivity> {
    /**
     * Stored unresolved; get() is called only when injection runs.
     */
    public final H0yHP_2<MaterialSelectPresenter> presenterProvider;

    public final H0yHP_2<VideoTemplateClipAdapter> videoTemplateClipAdapterProvider;

    public MaterialSelectActivityMembersInjector(H0yHP_2<MaterialSelectPresenter> presenterProvider,
                                                 H0yHP_2<VideoTemplateClipAdapter> videoTemplateClipAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.videoTemplateClipAdapterProvider = videoTemplateClipAdapterProvider;
    }

    /**
     * Static factory taking the same arguments as the constructor.
     */
    public static EjP0jH0yj_2<MaterialSelectActivity> create(
            H0yHP_2<MaterialSelectPresenter> presenterProvider,
            H0yHP_2<VideoTemplateClipAdapter> videoTemplateClipAdapterProvider) {
        return new MaterialSelectActivityMembersInjector(presenterProvider, videoTemplateClipAdapterProvider);
    }

    /**
     * Sets the base presenter field first, then the clip adapter, each taken from its provider at
     * injection time.
     */
    @Override
    public void PwyE0Hw0H0(MaterialSelectActivity instance) {
        BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectVideoTemplateClipAdapter(instance, videoTemplateClipAdapterProvider.get());
    }

    /**
     * Static so other injectors can set this field directly; the annotation names the exact field
     * it writes.
     */
    @InjectedFieldSignature("com.elvivan.module.template.activity.MaterialSelectActivity.mVideoTemplateClipAdapter")
    public static void injectVideoTemplateClipAdapter(MaterialSelectActivity instance,
                                                      VideoTemplateClipAdapter videoTemplateClipAdapter) {
        instance.mVideoTemplateClipAdapter = videoTemplateClipAdapter;
    }
}
