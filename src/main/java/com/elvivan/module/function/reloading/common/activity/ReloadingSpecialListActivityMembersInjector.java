/*
 * Fills ReloadingSpecialListActivity's mReloadingSpecialListAdapter field from a provider. A
 * caller can use injectMembers on an instance obtained from create, or call the static
 * injectAdapter directly when it already holds an adapter.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialListAdapter;

import dagger.internal.InjectedFieldSignature;

import injector.MembersInjector;

import provider.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingSpecialListActivityMembersInjector implements MembersInjector<ReloadingSpecialListActivity> {
  public final Provider<ReloadingSpecialListAdapter> adapterProvider;

  public ReloadingSpecialListActivityMembersInjector(
      Provider<ReloadingSpecialListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingSpecialListActivity> create(
      Provider<ReloadingSpecialListAdapter> adapterProvider) {
    return new ReloadingSpecialListActivityMembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingSpecialListActivity instance) {
    // The provider is asked on every call, so whether activities share an adapter depends on how
    // the provider is bound.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity.mReloadingSpecialListAdapter")
  public static void injectAdapter(ReloadingSpecialListActivity instance,
      ReloadingSpecialListAdapter adapter) {
    // Writes the field directly, so the field must not be private and this class must stay in the
    // activity's package.
    instance.mReloadingSpecialListAdapter = adapter;
  }
}
