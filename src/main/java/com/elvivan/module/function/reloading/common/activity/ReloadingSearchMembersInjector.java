/*
 * Sets a ReloadingSearchActivity's presenter and hot-search adapter. The constructor, or create(),
 * stores one provider for each. injectMembers() then takes one value from each provider and
 * assigns it to the activity. The presenter goes through the BaseMvpActivity injector and the
 * adapter through injectAdapter(). injectAdapter() is static, so it can also set the adapter
 * alone, without an injector instance.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.HotSearchAdapter;

import dagger.internal.InjectedFieldSignature;

import mvp.injection.BaseMvpActivityMembersInjector;

import injector.MembersInjector;

import reloading.presenter.SearchHistoryPresenter;

import provider.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSearchMembersInjector implements MembersInjector<ReloadingSearchActivity> {
  public final Provider<SearchHistoryPresenter> presenterProvider;

  public final Provider<HotSearchAdapter> adapterProvider;

  public ReloadingSearchMembersInjector(Provider<SearchHistoryPresenter> presenterProvider,
      Provider<HotSearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingSearchActivity> create(
      Provider<SearchHistoryPresenter> presenterProvider,
      Provider<HotSearchAdapter> adapterProvider) {
    return new ReloadingSearchMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingSearchActivity instance) {
    // The presenter is set before the adapter. Each provider's get() runs once per injectMembers()
    // call, so whether instances are shared across activities depends on the providers.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes hotSearchAdapter directly, with no null check on the adapter.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity.mHotSearchAdapter")
  public static void injectAdapter(ReloadingSearchActivity instance, HotSearchAdapter adapter) {
    instance.hotSearchAdapter = adapter;
  }
}
