/*
 * Injects a ReloadingRecommendListFragment from two providers supplied once at construction. On
 * each injectMembers call the presenter is obtained and handed to PresenterInjector, then a
 * ReloadingRecommendAdapter is obtained and assigned to mReloadingRecommendAdapter. The static
 * create and injectMReloadingRecommendAdapter let callers build the injector or set the adapter
 * field on their own.
 */
package com.elvivan.module.function.reloading.common.fragment;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import inject.Provider;

import injection.MembersInjector;

import reloading.presenter.ReloadingRecommendListPresenter;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ReloadingRecommendListFragment_MembersInjector implements MembersInjector<ReloadingRecommendListFragment> {
  public final Provider<ReloadingRecommendListPresenter> dependencyProvider;

  public final Provider<ReloadingRecommendAdapter> adapterProvider;

  public ReloadingRecommendListFragment_MembersInjector(
      Provider<ReloadingRecommendListPresenter> dependencyProvider,
      Provider<ReloadingRecommendAdapter> adapterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingRecommendListFragment> create(
      Provider<ReloadingRecommendListPresenter> dependencyProvider,
      Provider<ReloadingRecommendAdapter> adapterProvider) {
    return new ReloadingRecommendListFragment_MembersInjector(dependencyProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingRecommendListFragment instance) {
    // The order is presenter, then adapter. A provider that throws leaves the adapter field unset.
    PresenterInjector.injectPresenter(instance, dependencyProvider.get());
    injectMReloadingRecommendAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectMReloadingRecommendAdapter(ReloadingRecommendListFragment instance,
      ReloadingRecommendAdapter mReloadingRecommendAdapter) {
    // Direct assignment with no null check, so a null from the provider lands in the field as is.
    // The field must also stay reachable from this package.
    instance.mReloadingRecommendAdapter = mReloadingRecommendAdapter;
  }
}
