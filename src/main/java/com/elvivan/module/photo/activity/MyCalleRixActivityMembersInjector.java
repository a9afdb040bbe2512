package com.elvivan.module.photo.activity;

import com.elvivan.module.photo.adapter.MyCalleRixAdapter;

import app.di.factory.PhotoCollectionPresenter2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import inject.MembersInjector;

import inject.Provider;

import mvp.injection.BaseMvpActivityMembersInjector;

/** @noinspection all*/
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class MyCalleRixActivityMembersInjector implements MembersInjector<MyCalleRixActivity> {
  public final Provider<PhotoCollectionPresenter2> presenterProvider;

  public final Provider<MyCalleRixAdapter> adapterProvider;

  public MyCalleRixActivityMembersInjector(Provider<PhotoCollectionPresenter2> presenterProvider,
      Provider<MyCalleRixAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyCalleRixActivity> create(
      Provider<PhotoCollectionPresenter2> presenterProvider, Provider<MyCalleRixAdapter> adapterProvider) {
    return new MyCalleRixActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyCalleRixActivity instance) {
    // The presenter field is declared on the base MVP activity, so the base injector sets it; only
    // the adapter field belongs to MyCalleRixActivity.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMyCalleRixAdapter(instance, adapterProvider.get());
  }

  /**
   * Records the exact field written below, so renaming mMyCalleRixAdapter must be mirrored in this
   * string.
   */
  @InjectedFieldSignature("com.elvivan.module.photo.activity.MyCalleRixActivity.mMyCalleRixAdapter")
  public static void injectMyCalleRixAdapter(MyCalleRixActivity instance,
      MyCalleRixAdapter myCalleRixAdapter) {
    // Direct field write, so mMyCalleRixAdapter must stay non-private and visible from this
    // package.
    instance.mMyCalleRixAdapter = myCalleRixAdapter;
  }
}
