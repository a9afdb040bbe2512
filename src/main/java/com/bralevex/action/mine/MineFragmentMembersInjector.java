/*
 * Sets the dependencies of a MineFragment from two providers. The presenter is handed to
 * PresenterInjector, and the banner adapter is written straight into the fragment's
 * mMineBannerAdapter field. The constructor and create only store the providers, so nothing is
 * fetched until injection. injectMembers asks each provider once per call, presenter first.
 * Whether the fragment gets fresh or shared objects depends on how those providers are bound.
 */
package com.bralevex.action.mine;

import base.PresenterInjector;

import com.elvivan.module.function.mine.adapter.MineBannerAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.di2.MinePresenter;

import provider.Provider;

import members.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  public final Provider<MinePresenter> mineServiceProvider;

  public final Provider<MineBannerAdapter> mineBannerAdapterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> mineServiceProvider,
      Provider<MineBannerAdapter> mineBannerAdapterProvider) {
    this.mineServiceProvider = mineServiceProvider;
    this.mineBannerAdapterProvider = mineBannerAdapterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mineServiceProvider,
      Provider<MineBannerAdapter> mineBannerAdapterProvider) {
    return new MineFragmentMembersInjector(mineServiceProvider, mineBannerAdapterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    PresenterInjector.injectPresenter(instance, (MinePresenter) mineServiceProvider.get());

    injectMineBannerAdapter(instance, mineBannerAdapterProvider.get());
  }

  @InjectedFieldSignature("com.bralevex.action.mine.MineFragment.mMineBannerAdapter")
  public static void injectMineBannerAdapter(MineFragment instance, MineBannerAdapter mMineBannerAdapter) {
    instance.mMineBannerAdapter = mMineBannerAdapter;
  }
}
