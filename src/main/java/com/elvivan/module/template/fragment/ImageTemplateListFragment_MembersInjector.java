/*
 * Fills an ImageTemplateListFragment's injected members from two providers: injectMembers fetches
 * a presenter and an adapter and stores them in that order. create and the constructor build the
 * same injector, and the static setter writes the adapter field directly.
 */
package com.elvivan.module.template.fragment;

import com.elvivan.module.template.adapter.ImageTemplateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import presenter.ImageTemplateListPresenter;

import providers.Provider;

import injection.MembersInjector;

import base.PresenterInjector;

@QualifierMetadata
@DaggerGenerated
public final class ImageTemplateListFragment_MembersInjector implements MembersInjector<ImageTemplateListFragment> {
    public final Provider<ImageTemplateListPresenter> presenterProvider;
    public final Provider<ImageTemplateAdapter> adapterProvider;

    public ImageTemplateListFragment_MembersInjector(Provider<ImageTemplateListPresenter> presenter,
        Provider<ImageTemplateAdapter> adapter) {
        super();
        this.presenterProvider = presenter;
        this.adapterProvider = adapter;
    }

    /**
     * Writes straight into the package-visible mImageTemplateAdapter field; the annotation records
     * which field this setter targets.
     */
    @InjectedFieldSignature("com.elvivan.module.template.fragment.ImageTemplateListFragment.mImageTemplateAdapter")
    public static void injectMImageTemplateAdapter(ImageTemplateListFragment instance,
        ImageTemplateAdapter adapter) {
        instance.mImageTemplateAdapter = adapter;
    }

    public static MembersInjector<ImageTemplateListFragment> create(Provider<ImageTemplateListPresenter> presenter,
        Provider<ImageTemplateAdapter> adapter) {
        return new ImageTemplateListFragment_MembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(ImageTemplateListFragment imageTemplateListFragment) {
        // Both providers are asked again on each call, so whether the fragment shares a presenter
        // or adapter with others depends on how those providers are bound.
        PresenterInjector.injectPresenter(imageTemplateListFragment, presenterProvider.get());
        injectMImageTemplateAdapter(imageTemplateListFragment, adapterProvider.get());
    }
}
