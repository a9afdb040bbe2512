/*
 * Fills a ReloadingSpecialDetailsActivity with its presenter and a ReloadingAdapter. The
 * constructor or create() stores a provider for each. injectMembers() calls get() on both and
 * writes the results into the activity. The presenter goes through the BasePreloadActivity
 * injector's setter, and the adapter through injectAdapter(). Because injectAdapter() is static,
 * it can set the adapter without an injector instance.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;

import mvp.injection.BasePreloadActivityMembersInjector;

import injector.MembersInjector;

import reloading.presenter.ReloadingSpecialDetailsPresenter;

import provider.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSpecialDetailsMembersInjector implements MembersInjector<ReloadingSpecialDetailsActivity> {
  public final Provider<ReloadingSpecialDetailsPresenter> presenterProvider;

  public final Provider<ReloadingAdapter> adapterProvider;

  public ReloadingSpecialDetailsMembersInjector(Provider<ReloadingSpecialDetailsPresenter> presenterProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingSpecialDetailsActivity> create(
      Provider<ReloadingSpecialDetailsPresenter> presenterProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    return new ReloadingSpecialDetailsMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingSpecialDetailsActivity instance) {
    // The presenter is injected before the adapter. A fresh get() runs on each provider for every
    // injectMembers() call, so any sharing depends on the providers.
    BasePreloadActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Stores the adapter straight into mReloadingAdapter, with no null check.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity.mReloadingAdapter")
  public static void injectAdapter(ReloadingSpecialDetailsActivity instance,
      ReloadingAdapter adapter) {
    instance.mReloadingAdapter = adapter;
  }
}
