/*
 * Fills the injected fields of a CallShowSpecialDetailsActivity from two providers: the presenter
 * through the shared preload-activity injector, and the reloading adapter directly.
 */
package com.elvivan.module.function.reloading.extra.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;

import callshow.presenter.CallShowSpecialDetailsPresenter;

import injection.FieldInjector;

import provision.InstanceProvider;

import mvp.injection.BasePreloadActivityMembersInjector;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CallShowSpecialDetailsActivityMembersInjector implements FieldInjector<CallShowSpecialDetailsActivity> {
    /**
     * Supplies the presenter; get is called on it once per injectMembers call.
     */
    public final InstanceProvider<CallShowSpecialDetailsPresenter> dependencyProvider;

    public final InstanceProvider<ReloadingAdapter> mReloadingAdapterProvider;

    public CallShowSpecialDetailsActivityMembersInjector(InstanceProvider<CallShowSpecialDetailsPresenter> dependencyProvider, InstanceProvider<ReloadingAdapter> mReloadingAdapterProvider) {
        this.dependencyProvider = dependencyProvider;
        this.mReloadingAdapterProvider = mReloadingAdapterProvider;
    }

    /**
     * Same as calling the constructor; the providers are stored here and resolved only when
     * members are injected.
     */
    public static FieldInjector<CallShowSpecialDetailsActivity> create(InstanceProvider<CallShowSpecialDetailsPresenter> dependencyProvider, InstanceProvider<ReloadingAdapter> mReloadingAdapterProvider) {
        return new CallShowSpecialDetailsActivityMembersInjector(dependencyProvider, mReloadingAdapterProvider);
    }

    /**
     * The presenter is set first, then the adapter; if the presenter provider throws, the adapter
     * field is left unset.
     */
    @Override
    public void injectMembers(CallShowSpecialDetailsActivity instance) {
        BasePreloadActivityMembersInjector.injectMPresenter(instance, dependencyProvider.get());
        injectMReloadingAdapter(instance, mReloadingAdapterProvider.get());
    }

    /**
     * Static so it can be called without an injector instance; it assigns the argument directly,
     * so passing null clears the field.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity.mReloadingAdapter")
    public static void injectMReloadingAdapter(CallShowSpecialDetailsActivity instance, ReloadingAdapter reloadingAdapter) {
        instance.mReloadingAdapter = reloadingAdapter;
    }
}
