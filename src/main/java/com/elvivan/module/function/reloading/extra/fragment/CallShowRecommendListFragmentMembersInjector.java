/*
 * Fills the injected members of a CallShowRecommendListFragment from two providers. injectMembers
 * takes a presenter and a ReloadingRecommendAdapter. It passes the presenter to PresenterInjector
 * and assigns the adapter directly to the fragment's mReloadingRecommendAdapter field.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;

import base.PresenterInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import injector.MembersInjector;

import callshow.presenter.CallShowRecommendListPresenter;

import provider.Provider;

/**
 * Injects the presenter and the recommend adapter into {@link CallShowRecommendListFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class CallShowRecommendListFragmentMembersInjector implements MembersInjector<CallShowRecommendListFragment> {
  /**
   * Set once by the constructor; get() is called on it each time injectMembers runs.
   */
  public final Provider<CallShowRecommendListPresenter> presenterProvider;

  /**
   * Supplies the adapter that is written to mReloadingRecommendAdapter; it too is fixed at
   * construction.
   */
  public final Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider;

  public CallShowRecommendListFragmentMembersInjector(
      Provider<CallShowRecommendListPresenter> presenterProvider,
      Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.reloadingRecommendAdapterProvider = reloadingRecommendAdapterProvider;
  }

  /**
   * Static factory the component calls; it does the same as the constructor but returns the
   * interface type.
   */
  public static MembersInjector<CallShowRecommendListFragment> create(
      Provider<CallShowRecommendListPresenter> presenterProvider,
      Provider<ReloadingRecommendAdapter> reloadingRecommendAdapterProvider) {
    return new CallShowRecommendListFragmentMembersInjector(presenterProvider, reloadingRecommendAdapterProvider);
  }

  @Override
  public void injectMembers(CallShowRecommendListFragment instance) {
    // The presenter goes in first, then the adapter; each injectMembers call calls get() on both
    // providers again.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMReloadingRecommendAdapter(instance, reloadingRecommendAdapterProvider.get());
  }

  /**
   * Static so a caller can set the adapter without an injector instance; the direct field write
   * needs the field to stay visible within this package.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectMReloadingRecommendAdapter(CallShowRecommendListFragment instance,
      ReloadingRecommendAdapter mReloadingRecommendAdapter) {
    instance.mReloadingRecommendAdapter = mReloadingRecommendAdapter;
  }
}
