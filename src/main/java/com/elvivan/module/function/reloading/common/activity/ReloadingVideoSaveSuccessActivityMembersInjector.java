/*
 * Injects a ReloadingVideoSaveSuccessActivity from two providers: one for the presenter and one
 * for the adapter. injectMembers sets the presenter field inherited from BaseMvpActivity through
 * BaseMvpActivityMembersInjector, then the activity's own mReloadingAdapter through injectAdapter.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;

import injector.MembersInjector;

import mvp.injection.BaseMvpActivityMembersInjector;

import reloading.presenter.ReloadingVideoSaveSuccessPresenter;

import provider.Provider;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ReloadingVideoSaveSuccessActivityMembersInjector implements MembersInjector<ReloadingVideoSaveSuccessActivity> {
  /**
   * Stored, not resolved, at construction; get is called once per injectMembers call.
   */
  public final Provider<ReloadingVideoSaveSuccessPresenter> presenterProvider;

  public final Provider<ReloadingAdapter> adapterProvider;

  public ReloadingVideoSaveSuccessActivityMembersInjector(
      Provider<ReloadingVideoSaveSuccessPresenter> presenterProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReloadingVideoSaveSuccessActivity> create(
      Provider<ReloadingVideoSaveSuccessPresenter> presenterProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    return new ReloadingVideoSaveSuccessActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingVideoSaveSuccessActivity instance) {
    // The inherited presenter is set first, before the subclass's own adapter field.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    // A fresh get call per injection, so sharing an adapter instance depends on the provider's
    // binding.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity.mReloadingAdapter")
  public static void injectAdapter(ReloadingVideoSaveSuccessActivity instance,
      ReloadingAdapter adapter) {
    // A plain field write that needs mReloadingAdapter to be non-private and this class to stay in
    // the activity's package.
    instance.mReloadingAdapter = adapter;
  }
}
