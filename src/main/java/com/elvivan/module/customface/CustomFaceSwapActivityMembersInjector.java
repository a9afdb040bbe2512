/*
 * Fills the injectable fields of a CustomFaceSwapActivity from two providers kept since
 * construction. injectMembers sets the presenter first and then the adapter, taking one fresh
 * value from each provider on every call. Whether repeated calls share instances depends on what
 * the providers return.
 */
package com.elvivan.module.customface;

import com.elvivan.module.customface.adapter.CustomFaceSwapAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import app.customface.presenter.CustomFaceSwapPresenter;

import mvp.injection.BasePreloadActivityMembersInjector;

import provision.Provider;

import injection.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CustomFaceSwapActivityMembersInjector implements MembersInjector<CustomFaceSwapActivity> {
  /**
   * Supplies the presenter. Its get is called once per injectMembers call.
   */
  public final Provider<CustomFaceSwapPresenter> injectorProvider;

  public final Provider<CustomFaceSwapAdapter> adapterProvider;

  public CustomFaceSwapActivityMembersInjector(Provider<CustomFaceSwapPresenter> injectorProvider,
      Provider<CustomFaceSwapAdapter> adapterProvider) {
    this.injectorProvider = injectorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CustomFaceSwapActivity> create(
      Provider<CustomFaceSwapPresenter> injectorProvider,
      Provider<CustomFaceSwapAdapter> adapterProvider) {
    return new CustomFaceSwapActivityMembersInjector(injectorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CustomFaceSwapActivity instance) {
    // The presenter goes in through the BasePreloadActivity injector, so the base type's
    // field-setting logic applies to this activity as well.
    BasePreloadActivityMembersInjector.injectMPresenter(instance, injectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the field directly, so the
   * field must stay visible to this package.
   */
  @InjectedFieldSignature("com.elvivan.module.customface.CustomFaceSwapActivity.mCustomFaceSwapAdapter")
  public static void injectAdapter(CustomFaceSwapActivity instance,
      CustomFaceSwapAdapter adapter) {
    instance.customFaceSwapAdapter = adapter;
  }
}
