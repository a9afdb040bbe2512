/*
 * Fills a MaterialListFragment's injected members from two providers: injectMembers takes a
 * LocalMediaPresenter first and a MaterialListAdapter second, and stores each one. The constructor
 * and create build the same injector, and the static setter can assign the adapter field on its
 * own.
 */
package com.elvivan.module.template.fragment;

import base.PresenterInjector;

import com.elvivan.module.template.adapter.MaterialListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import template.presenter.LocalMediaPresenter;

import providers.Provider;

import injection.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MaterialListFragment_MembersInjector implements MembersInjector<MaterialListFragment> {
    public final Provider<LocalMediaPresenter> presenterProvider;
    public final Provider<MaterialListAdapter> adapterProvider;

    public MaterialListFragment_MembersInjector(Provider<LocalMediaPresenter> presenterProvider, Provider<MaterialListAdapter> adapterProvider) {
        super();
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Assigns the package-visible mMaterialListAdapter field directly; the annotation names the
     * field this setter fills.
     */
    @InjectedFieldSignature("com.elvivan.module.template.fragment.MaterialListFragment.mMaterialListAdapter")
    public static void injectMMaterialListAdapter(MaterialListFragment instance,
                                                  MaterialListAdapter mMaterialListAdapter) {
        instance.mMaterialListAdapter = mMaterialListAdapter;
    }

    public static MembersInjector<MaterialListFragment> create(
        Provider<LocalMediaPresenter> presenter, Provider<MaterialListAdapter> adapter) {
        return new MaterialListFragment_MembersInjector(presenter, adapter);
    }

    @Override
    public void injectMembers(MaterialListFragment materialListFragment) {
        // Both providers are queried on every call, so whether instances are shared across
        // fragments depends on how they are bound.
        PresenterInjector.injectPresenter(materialListFragment, presenterProvider.get());
        injectMMaterialListAdapter(materialListFragment, adapterProvider.get());
    }
}
