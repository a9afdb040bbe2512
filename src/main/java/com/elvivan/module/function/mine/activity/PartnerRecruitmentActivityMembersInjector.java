/*
 * Sets PartnerRecruitmentActivity's injected fields from two providers stored at construction.
 * injectMembers puts a BannerPresenter into the base MVP presenter slot through
 * BaseMvpActivityMembersInjector, then puts an adapter into mPartnerRecruitmentAdapter.
 */
package com.elvivan.module.function.mine.activity;

import app.mine.presenter.BannerPresenter;

import com.elvivan.module.function.mine.adapter.PartnerRecruitmentAdapter;

import di.members.MembersInjector;

import di.provider.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

@dagger.internal.DaggerGenerated @dagger.internal.QualifierMetadata
public final class PartnerRecruitmentActivityMembersInjector implements MembersInjector<PartnerRecruitmentActivity> {
  public final Provider<BannerPresenter> serviceProvider;

  public final Provider<PartnerRecruitmentAdapter> adapterProvider;

  public PartnerRecruitmentActivityMembersInjector(Provider<BannerPresenter> serviceProvider,
      Provider<PartnerRecruitmentAdapter> adapterProvider) {
    this.serviceProvider = serviceProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PartnerRecruitmentActivity> create(
      Provider<BannerPresenter> serviceProvider,
      Provider<PartnerRecruitmentAdapter> adapterProvider) {
    return new PartnerRecruitmentActivityMembersInjector(serviceProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PartnerRecruitmentActivity instance) {
    // The presenter is set before the adapter, and each injectMembers call asks each provider for
    // one value, so whether calls share instances depends on the providers passed in.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, serviceProvider.get());
    injectMPartnerRecruitmentAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the field can also be filled with an adapter obtained some other way, without going
   * through this class's providers.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity.mPartnerRecruitmentAdapter")
  public static void injectMPartnerRecruitmentAdapter(PartnerRecruitmentActivity instance,
      PartnerRecruitmentAdapter mPartnerRecruitmentAdapter) {
    instance.mPartnerRecruitmentAdapter = mPartnerRecruitmentAdapter;
  }
}
