package com.elvivan.module.customface.activity;

import app.customface.presenter.CroppingVideoPreviewPresenter;

import mvp.injection.BaseMvpActivityMembersInjector;

import com.elvivan.module.customface.adapter.UserFaceDataAdapter;

import dagger.internal.EyH0EHHEj_2;
import dagger.internal.y0PPE0w5yH_2;

import provision.Provider;

import injection.MembersInjector;

@dagger.internal.j5EwHH0Pw_2
@y0PPE0w5yH_2
public final class CustomFaceSwapPreviewActivityMembersInjector implements MembersInjector<CustomFaceSwapPreviewActivity> {
  /**
   * Despite its name, this provider supplies the CroppingVideoPreviewPresenter.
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
    // The presenter is set through the base MVP activity's injector, then the adapter. Each get()
    // is asked at injection time.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, injectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so it can run without an injector instance. It writes the field directly, so
   * userFaceDataAdapter must stay visible within this package.
   */
  @EyH0EHHEj_2("com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity.mUserFaceDataAdapter")
  public static void injectAdapter(CustomFaceSwapPreviewActivity instance,
      UserFaceDataAdapter adapter) {
    instance.userFaceDataAdapter = adapter;
  }
}
