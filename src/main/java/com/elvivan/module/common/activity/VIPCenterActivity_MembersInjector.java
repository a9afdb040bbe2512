/*
 * Fills the injected fields of a VIPCenterActivity from three providers: one presenter and two
 * package-style adapters. Hilt builds an instance through create, and injectMembers calls get on
 * each provider only at injection time. Each provider therefore decides whether a new or a shared
 * object is returned. The presenter is set through the base MVP activity's injector, which owns
 * that field. The two adapter fields are set directly by static helpers that other generated code
 * can also call.
 */
package com.elvivan.module.common.activity;

import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter;
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter;

import app.presenter.VipCenterPresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import inject.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class VIPCenterActivity_MembersInjector implements members.MembersInjector<VIPCenterActivity> {
  public final Provider<VipCenterPresenter> presenterProvider;

  public final Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider;

  public final Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider;

  public VIPCenterActivity_MembersInjector(
      Provider<VipCenterPresenter> presenterProvider,
      Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider,
      Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.threeMemberPackageStyleAdapterProvider = threeMemberPackageStyleAdapterProvider;
    this.twoMemberPackageStyleAdapterProvider = twoMemberPackageStyleAdapterProvider;
  }

  public static members.MembersInjector<VIPCenterActivity> create(
      Provider<VipCenterPresenter> presenterProvider,
      Provider<ThreeMemberPackageStyleAdapter> threeMemberPackageStyleAdapterProvider,
      Provider<TwoMemberPackageStyleAdapter> twoMemberPackageStyleAdapterProvider) {
    return new VIPCenterActivity_MembersInjector(presenterProvider, threeMemberPackageStyleAdapterProvider, twoMemberPackageStyleAdapterProvider);
  }

  @Override
  public void injectMembers(VIPCenterActivity instance) {
    // Order is presenter, then three-member adapter, then two-member adapter. Each get happens
    // here, once per injected activity, not when the injector is built.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectThreeMemberPackageStyleAdapter(instance, threeMemberPackageStyleAdapterProvider.get());
    injectTwoMemberPackageStyleAdapter(instance, twoMemberPackageStyleAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.mThreeMemberPackageStyleAdapter")
  public static void injectThreeMemberPackageStyleAdapter(
      VIPCenterActivity instance, ThreeMemberPackageStyleAdapter mThreeMemberPackageStyleAdapter) {
    // Plain field assignment, so the field must stay visible to this package and keep the name
    // recorded in the signature annotation above.
    instance.mThreeMemberPackageStyleAdapter = mThreeMemberPackageStyleAdapter;
  }

  @InjectedFieldSignature("com.elvivan.module.common.activity.VIPCenterActivity.mTwoMemberPackageStyleAdapter")
  public static void injectTwoMemberPackageStyleAdapter(
      VIPCenterActivity instance, TwoMemberPackageStyleAdapter mTwoMemberPackageStyleAdapter) {
    instance.mTwoMemberPackageStyleAdapter = mTwoMemberPackageStyleAdapter;
  }
}
