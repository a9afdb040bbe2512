/*
 * Fills the injectable fields of a CustomFaceSwapPreviewActivity from a
 * CroppingVideoPreviewPresenter provider and a UserFaceDataAdapter provider. injectMembers sets
 * the presenter through the BaseMvpActivity injector and then writes mUserFaceDataAdapter, drawing
 * one value from each provider on every call.
 */
package com.elvivan.module.customface.activity;

import app.customface.presenter.CroppingVideoPreviewPresenter;

import mvp.injection.BaseMvpActivityMembersInjector;

import com.elvivan.module.customface.adapter.UserFaceDataAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import provision.Provider;

import injection.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CustomFaceSwapPreviewActivityMembersInjector implements MembersInjector<CustomFaceSwapPreviewActivity> {
  /**
   * Supplies the presenter. Its get is called once per injectMembers call.
   */
  public final Provider<CroppingVideoPreviewPresenter> injectorProvider;

  public final Provider<UserFaceDataAdapter> adapterProvider;

  public CustomFaceSwapPreviewActivityMembersInjector(
      Provider<CroppingVideoPreviewPresenter> injectorProvider,
      Provider<UserFaceDataAdapter> adapterProvider) {
    this.injectorProvider = injectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CustomFaceSwapPreviewActivity> create(
      Provider<CroppingVideoPreviewPresenter> injectorProvider,
      Provider<UserFaceDataAdapter> adapterProvider) {
    return new CustomFaceSwapPreviewActivityMembersInjector(injectorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CustomFaceSwapPreviewActivity instance) {
    // The presenter is set through the BaseMvpActivity injector, so the base type's field-setting
    // logic applies here too. The adapter follows.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, injectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the field directly, so
   * mUserFaceDataAdapter must stay visible to this package.
   */
  @InjectedFieldSignature("com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity.mUserFaceDataAdapter")
  public static void injectAdapter(CustomFaceSwapPreviewActivity instance,
      UserFaceDataAdapter adapter) {
    instance.mUserFaceDataAdapter = adapter;
  }
}
