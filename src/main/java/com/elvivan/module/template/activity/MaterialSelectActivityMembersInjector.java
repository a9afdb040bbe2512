/*
 * Injects a MaterialSelectActivity's members from two stored providers. The presenter is set
 * through the shared BaseMvpActivity injector, and the clip adapter is written straight into the
 * activity's field. The constructor and create only keep the providers, and each provider's get()
 * is called once per injectMembers call.
 */
package com.elvivan.module.template.activity;

import com.elvivan.module.template.adapter.VideoTemplateClipAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import mvp.injection.BaseMvpActivityMembersInjector;

import template.presenter.MaterialSelectPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the presenter and the clip adapter into {@link MaterialSelectActivity}.
 */
@QualifierMetadata
@DaggerGenerated
public final class MaterialSelectActivityMembersInjector implements MembersInjector<MaterialSelectActivity> {
    public final Provider<MaterialSelectPresenter> presenterProvider;

    public final Provider<VideoTemplateClipAdapter> videoTemplateClipAdapterProvider;

    public MaterialSelectActivityMembersInjector(Provider<MaterialSelectPresenter> presenterProvider,
                                                 Provider<VideoTemplateClipAdapter> videoTemplateClipAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.videoTemplateClipAdapterProvider = videoTemplateClipAdapterProvider;
    }

    public static MembersInjector<MaterialSelectActivity> create(
            Provider<MaterialSelectPresenter> presenterProvider,
            Provider<VideoTemplateClipAdapter> videoTemplateClipAdapterProvider) {
        return new MaterialSelectActivityMembersInjector(presenterProvider, videoTemplateClipAdapterProvider);
    }

    /**
     * The presenter is set before the adapter. Each call asks both providers again, so whether
     * instances are shared depends on how the providers are scoped.
     */
    @Override
    public void injectMembers(MaterialSelectActivity instance) {
        BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectVideoTemplateClipAdapter(instance, videoTemplateClipAdapterProvider.get());
    }

    /**
     * Static so the field can be set on an existing instance without a provider. It writes the
     * value as given, null included, and the annotation records which field it targets.
     */
    @InjectedFieldSignature("com.elvivan.module.template.activity.MaterialSelectActivity.mVideoTemplateClipAdapter")
    public static void injectVideoTemplateClipAdapter(MaterialSelectActivity instance,
                                                      VideoTemplateClipAdapter videoTemplateClipAdapter) {
        instance.mVideoTemplateClipAdapter = videoTemplateClipAdapter;
    }
}
