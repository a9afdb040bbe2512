/*
 * Fills the injected members of a CallShowListFragment from two providers. injectMembers takes a
 * presenter and a ReloadingAdapter, passes the presenter to PresenterInjector, and writes the
 * adapter straight into the fragment's mReloadingAdapter field.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import base.PresenterInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import injector.MembersInjector;

import callshow.presenter.CallShowListPresenter;

import provider.Provider;

/**
 * Injects the presenter and the reloading adapter into {@link CallShowListFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class CallShowListFragmentMembersInjector implements MembersInjector<CallShowListFragment> {
  /**
   * Set once by the constructor; get() is called on it each time injectMembers runs.
   */
  public final Provider<CallShowListPresenter> presenterProvider;

  public final Provider<ReloadingAdapter> reloadingAdapterProvider;

  public CallShowListFragmentMembersInjector(Provider<CallShowListPresenter> presenterProvider,
      Provider<ReloadingAdapter> reloadingAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.reloadingAdapterProvider = reloadingAdapterProvider;
  }

  /**
   * Static factory the component calls; it does the same as the constructor but returns the
   * interface type.
   */
  public static MembersInjector<CallShowListFragment> create(
      Provider<CallShowListPresenter> presenterProvider,
      Provider<ReloadingAdapter> reloadingAdapterProvider) {
    return new CallShowListFragmentMembersInjector(presenterProvider, reloadingAdapterProvider);
  }

  @Override
  public void injectMembers(CallShowListFragment instance) {
    // The presenter is injected before the adapter, and each call to injectMembers calls get() on
    // both providers again.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMReloadingAdapter(instance, reloadingAdapterProvider.get());
  }

  /**
   * Static so a caller can write the adapter without an injector instance; the field is assigned
   * directly, so it must stay visible within this package.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment.mReloadingAdapter")
  public static void injectMReloadingAdapter(CallShowListFragment instance,
      ReloadingAdapter mReloadingAdapter) {
    instance.mReloadingAdapter = mReloadingAdapter;
  }
}
