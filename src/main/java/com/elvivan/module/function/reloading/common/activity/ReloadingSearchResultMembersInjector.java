/*
 * Sets a ReloadingSearchResultActivity's presenter and result adapter. Two providers are kept from
 * the constructor or create(). injectMembers() asks each for one value and stores it on the
 * activity. The presenter is set through the BasePreloadActivity injector's setter, not directly,
 * while the adapter goes through injectAdapter(). That static method can also assign the adapter
 * alone, without this injector.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSearchResultAdapter;

import dagger.internal.InjectedFieldSignature;

import mvp.injection.BasePreloadActivityMembersInjector;

import injector.MembersInjector;

import reloading.presenter.ReloadingSearchResultPresenter;

import provider.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSearchResultMembersInjector implements MembersInjector<ReloadingSearchResultActivity> {
  public final Provider<ReloadingSearchResultPresenter> presenterProvider;

  public final Provider<ReloadingSearchResultAdapter> adapterProvider;

  public ReloadingSearchResultMembersInjector(
      Provider<ReloadingSearchResultPresenter> presenterProvider,
      Provider<ReloadingSearchResultAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingSearchResultActivity> create(
      Provider<ReloadingSearchResultPresenter> presenterProvider,
      Provider<ReloadingSearchResultAdapter> adapterProvider) {
    return new ReloadingSearchResultMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingSearchResultActivity instance) {
    // The presenter comes first, then the adapter. Each get() is called once per injectMembers()
    // call, so the providers decide whether instances repeat across activities.
    BasePreloadActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns mReloadingSearchResultAdapter as given, null included.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity.mReloadingSearchResultAdapter")
  public static void injectAdapter(ReloadingSearchResultActivity instance,
      ReloadingSearchResultAdapter adapter) {
    instance.mReloadingSearchResultAdapter = adapter;
  }
}
