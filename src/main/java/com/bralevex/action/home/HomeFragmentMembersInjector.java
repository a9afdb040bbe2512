/*
 * Dagger members injector for HomeFragment that fills its presenter and function adapter from two
 * providers. injectMembers() asks each provider for a value on every call, passes the presenter to
 * PresenterInjector and assigns the adapter field directly.
 */
package com.bralevex.action.home;

import app.home.presenter.HomePresenter;

import base.PresenterInjector;

import com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import providers.Provider;

import inject.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Supplies the HomePresenter; despite its name it is the presenter provider given to the
     * constructor.
     */
    public final Provider<HomePresenter> firstProvider;
    public final Provider<HomeFunctionMultiItemAdapter> adapterProvider;

    public HomeFragmentMembersInjector(Provider<HomePresenter> presenterProvider, Provider<HomeFunctionMultiItemAdapter> adapterProvider) {
        this.firstProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @InjectedFieldSignature("com.bralevex.action.home.HomeFragment.mHomeFunctionMultiItemAdapter")
    public static void injectHomeFunctionMultiItemAdapter(HomeFragment fragment, HomeFunctionMultiItemAdapter adapter) {
        fragment.mHomeFunctionMultiItemAdapter = adapter;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider, Provider<HomeFunctionMultiItemAdapter> adapterProvider) {
        return new HomeFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(HomeFragment fragment) {
        // The presenter is injected first, then the adapter, so the adapter field is still unset
        // while PresenterInjector runs.
        PresenterInjector.injectPresenter(fragment, this.firstProvider.get());
        injectHomeFunctionMultiItemAdapter(fragment, this.adapterProvider.get());
    }
}
