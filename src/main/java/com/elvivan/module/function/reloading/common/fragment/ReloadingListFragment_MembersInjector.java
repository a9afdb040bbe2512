/*
 * Fills the injected members of a ReloadingListFragment from two providers. The presenter goes
 * through PresenterInjector, and the ReloadingAdapter is written straight into the fragment's
 * mReloadingAdapter field. Both providers are fixed at construction, and each injectMembers call
 * asks each of them for one value.
 */
package com.elvivan.module.function.reloading.common.fragment;

import base.PresenterInjector;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import inject.Provider;

import injection.MembersInjector;

import reloading.presenter.ReloadingListPresenter;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ReloadingListFragment_MembersInjector implements MembersInjector<ReloadingListFragment> {
  public final Provider<ReloadingListPresenter> dependencyProvider;

  public final Provider<ReloadingAdapter> adapterProvider;

  public ReloadingListFragment_MembersInjector(Provider<ReloadingListPresenter> dependencyProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingListFragment> create(
      Provider<ReloadingListPresenter> dependencyProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    return new ReloadingListFragment_MembersInjector(dependencyProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingListFragment instance) {
    // The presenter is set before the adapter. Each get happens once per call, so whether
    // fragments share these objects depends on the providers.
    PresenterInjector.injectPresenter(instance, dependencyProvider.get());
    injectMReloadingAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment.mReloadingAdapter")
  public static void injectMReloadingAdapter(ReloadingListFragment instance,
      ReloadingAdapter mReloadingAdapter) {
    // Plain field write, so mReloadingAdapter must stay non-private and keep the name given in the
    // signature annotation.
    instance.mReloadingAdapter = mReloadingAdapter;
  }
}
