/*
 * Fills the injected members of a CallShowManageEntranceActivity: one presenter and three adapters
 * of the same type, each going into its own field. The constructor and create only store the four
 * providers, so nothing is fetched until injectMembers runs. injectMembers then calls get on each
 * provider once per injection: the presenter first, then the collection, buy and video adapters.
 * Each static inject method assigns a single field and can be called alone, so a caller can set
 * one adapter without the others.
 */
package com.elvivan.module.function.mine.activity;

import com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter;

import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;

import inject.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

import members.MembersInjector;

import app.mine.presenter.CallShowManageEntrancePresenter;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CallShowManageEntranceActivityMembersInjector implements MembersInjector<CallShowManageEntranceActivity> {
    /**
     * Despite its name, this provides the CallShowManageEntrancePresenter that injectMembers
     * passes to BaseMvpActivityMembersInjector.injectMPresenter.
     */
    public final Provider<CallShowManageEntrancePresenter> componentProvider;

    /**
     * The three adapter providers share one type, so only their position tells them apart. The
     * constructor and create take them in collection, buy, video order, and swapped arguments
     * would put adapters into the wrong fields without any compile error.
     */
    public final Provider<CallShowManageEntranceAdapter> collectionAdapterProvider;

    public final Provider<CallShowManageEntranceAdapter> buyAdapterProvider;

    public final Provider<CallShowManageEntranceAdapter> videoAdapterProvider;

    public CallShowManageEntranceActivityMembersInjector(
            Provider<CallShowManageEntrancePresenter> componentProvider,
            Provider<CallShowManageEntranceAdapter> collectionAdapterProvider,
            Provider<CallShowManageEntranceAdapter> buyAdapterProvider,
            Provider<CallShowManageEntranceAdapter> videoAdapterProvider) {
        this.componentProvider = componentProvider;
        this.collectionAdapterProvider = collectionAdapterProvider;
        this.buyAdapterProvider = buyAdapterProvider;
        this.videoAdapterProvider = videoAdapterProvider;
    }

    public static MembersInjector<CallShowManageEntranceActivity> create(
            Provider<CallShowManageEntrancePresenter> componentProvider,
            Provider<CallShowManageEntranceAdapter> collectionAdapterProvider,
            Provider<CallShowManageEntranceAdapter> buyAdapterProvider,
            Provider<CallShowManageEntranceAdapter> videoAdapterProvider) {
        return new CallShowManageEntranceActivityMembersInjector(componentProvider, collectionAdapterProvider, buyAdapterProvider, videoAdapterProvider);
    }

    @Override
    public void injectMembers(CallShowManageEntranceActivity instance) {
        // The presenter is set through BaseMvpActivityMembersInjector rather than a method of this
        // class. Whether the three adapter fields receive distinct objects depends entirely on
        // what each provider returns from get.
        BaseMvpActivityMembersInjector.injectMPresenter(instance, componentProvider.get());
        injectMCallShowCollectionAdapter(instance, collectionAdapterProvider.get());
        injectMCallShowBuyAdapter(instance, buyAdapterProvider.get());
        injectMCallShowVideoAdapter(instance, videoAdapterProvider.get());
    }

    /**
     * The annotation names the field this method writes. The assignment is a direct field access,
     * so that field must stay visible to code in this package.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity.mCallShowCollectionAdapter")
    public static void injectMCallShowCollectionAdapter(CallShowManageEntranceActivity instance,
                                                        CallShowManageEntranceAdapter callShowManageEntranceAdapter) {
        instance.mCallShowCollectionAdapter = callShowManageEntranceAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity.mCallShowBuyAdapter")
    public static void injectMCallShowBuyAdapter(CallShowManageEntranceActivity instance,
                                                 CallShowManageEntranceAdapter callShowManageEntranceAdapter) {
        instance.mCallShowBuyAdapter = callShowManageEntranceAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity.mCallShowVideoAdapter")
    public static void injectMCallShowVideoAdapter(CallShowManageEntranceActivity instance,
                                                   CallShowManageEntranceAdapter callShowManageEntranceAdapter) {
        instance.mCallShowVideoAdapter = callShowManageEntranceAdapter;
    }
}
