/*
 * Fills a VideoTemplateListFragment's injected members: injectMembers gets a
 * VideoTemplateListPresenter and then a VideoTemplateAdapter from the held providers and puts each
 * one on the fragment. create is a static route to the constructor, and
 * injectMVideoTemplateAdapter lets the adapter be set without the presenter.
 */
package com.elvivan.module.template.fragment;

import com.elvivan.module.template.adapter.VideoTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import template.presenter.VideoTemplateListPresenter;

import providers.Provider;

import injection.MembersInjector;

import base.PresenterInjector;

@QualifierMetadata
@DaggerGenerated
public final class VideoTemplateListFragment_MembersInjector implements MembersInjector<VideoTemplateListFragment> {
    public final Provider<VideoTemplateListPresenter> presenterProvider;
    public final Provider<VideoTemplateAdapter> adapterProvider;

    public VideoTemplateListFragment_MembersInjector(
        Provider<VideoTemplateListPresenter> presenter, Provider<VideoTemplateAdapter> adapter) {
        super();
        this.presenterProvider = presenter;
        this.adapterProvider = adapter;
    }

    /**
     * Writes the package-visible mVideoTemplateAdapter field directly; the annotation names that
     * target field.
     */
    @InjectedFieldSignature("com.elvivan.module.template.fragment.VideoTemplateListFragment.mVideoTemplateAdapter")
    public static void injectMVideoTemplateAdapter(VideoTemplateListFragment instance,
        VideoTemplateAdapter adapter) {
        instance.mVideoTemplateAdapter = adapter;
    }

    public static MembersInjector<VideoTemplateListFragment> create(
        Provider<VideoTemplateListPresenter> presenter, Provider<VideoTemplateAdapter> adapter) {
        return new VideoTemplateListFragment_MembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(VideoTemplateListFragment videoTemplateListFragment) {
        // The presenter goes in before the adapter. Each provider is asked again on every call, so
        // any sharing depends on how it is bound.
        PresenterInjector.injectPresenter(videoTemplateListFragment, presenterProvider.get());
        injectMVideoTemplateAdapter(videoTemplateListFragment, adapterProvider.get());
    }
}
