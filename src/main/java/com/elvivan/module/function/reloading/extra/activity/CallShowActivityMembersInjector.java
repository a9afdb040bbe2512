/*
 * Fills the injected fields of a CallShowActivity from two providers: the presenter through the
 * shared base-activity injector, and the special adapter directly.
 */
package com.elvivan.module.function.reloading.extra.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;

import dagger.internal.InjectedFieldSignature;

import injection.FieldInjector;

import callshow.presenter.CallShowPresenter;

import provision.InstanceProvider;

import mvp.injection.BaseMvpActivityMembersInjector;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CallShowActivityMembersInjector implements FieldInjector<CallShowActivity> {
    /**
     * Supplies the presenter; get is called on it once per injectMembers call.
     */
    public final InstanceProvider<CallShowPresenter> dependencyProvider;

    public final InstanceProvider<ReloadingSpecialAdapter> mReloadingSpecialAdapterProvider;

    public CallShowActivityMembersInjector(InstanceProvider<CallShowPresenter> dependencyProvider, InstanceProvider<ReloadingSpecialAdapter> mReloadingSpecialAdapterProvider) {
        this.dependencyProvider = dependencyProvider;
        this.mReloadingSpecialAdapterProvider = mReloadingSpecialAdapterProvider;
    }

    /**
     * Same as calling the constructor; the providers are stored here, not resolved.
     */
    public static FieldInjector<CallShowActivity> create(InstanceProvider<CallShowPresenter> dependencyProvider, InstanceProvider<ReloadingSpecialAdapter> mReloadingSpecialAdapterProvider) {
        return new CallShowActivityMembersInjector(dependencyProvider, mReloadingSpecialAdapterProvider);
    }

    /**
     * The presenter is set first, then the adapter; if the presenter provider throws, the adapter
     * field is left unset.
     */
    @Override
    public void injectMembers(CallShowActivity instance) {
        BaseMvpActivityMembersInjector.injectMPresenter(instance, dependencyProvider.get());
        injectMReloadingSpecialAdapter(instance, mReloadingSpecialAdapterProvider.get());
    }

    /**
     * Static so it can be called without an injector instance; it assigns the argument directly,
     * so passing null clears the field.
     */
    @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowActivity.mReloadingSpecialAdapter")
    public static void injectMReloadingSpecialAdapter(CallShowActivity instance, ReloadingSpecialAdapter reloadingSpecialAdapter) {
        instance.mReloadingSpecialAdapter = reloadingSpecialAdapter;
    }
}
