/*
 * Fills the injected members of a WallPagerManageActivity: a WallPagerManagePresenter and one
 * WallPagerManageAdapter. The constructor and create only store the providers. Each injectMembers
 * call then fetches one presenter and one adapter from them, in that order. The static field
 * setter can also be used by itself.
 */
package com.elvivan.module.function.mine.activity;

import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter;

import dagger.internal.InjectedFieldSignature;

import dagger.internal.DaggerGenerated;

import inject.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

import members.MembersInjector;

import app.mine.presenter.WallPagerManagePresenter;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class WallPagerManageActivityMembersInjector implements MembersInjector<WallPagerManageActivity> {
    /**
     * Supplies the presenter, which injectMembers sets through
     * BaseMvpActivityMembersInjector.injectMPresenter rather than a method of this class.
     */
    public final Provider<WallPagerManagePresenter> componentProvider;

    public final Provider<WallPagerManageAdapter> adapterProvider;

    public WallPagerManageActivityMembersInjector(Provider<WallPagerManagePresenter> componentProvider,
                                                  Provider<WallPagerManageAdapter> adapterProvider) {
        this.componentProvider = componentProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<WallPagerManageActivity> create(
            Provider<WallPagerManagePresenter> componentProvider,
            Provider<WallPagerManageAdapter> adapterProvider) {
        return new WallPagerManageActivityMembersInjector(componentProvider, adapterProvider);
    }

    @Override
    public void injectMembers(WallPagerManageActivity instance) {
        // Each provider's get is called on every injection, so injecting two activities asks each
        // provider twice.
        BaseMvpActivityMembersInjector.injectMPresenter(instance, componentProvider.get());
        injectWallPagerManageAdapter(instance, adapterProvider.get());
    }

    /**
     * The annotation records which field the method writes. The assignment is direct, so
     * mWallPagerManageAdapter must stay reachable from this package.
     */
    @InjectedFieldSignature("com.elvivan.module.function.mine.activity.WallPagerManageActivity.mWallPagerManageAdapter")
    public static void injectWallPagerManageAdapter(WallPagerManageActivity instance,
                                                    WallPagerManageAdapter wallPagerManageAdapter) {
        instance.mWallPagerManageAdapter = wallPagerManageAdapter;
    }
}
