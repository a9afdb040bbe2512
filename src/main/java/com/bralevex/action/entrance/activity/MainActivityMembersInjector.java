/*
 * Injects MainActivity's members from two providers: the MainPresenter goes into the MVP base
 * activity's presenter field, and the MainTabAdapter into mMainTabAdapter. create() and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.bralevex.action.entrance.activity;

import com.bralevex.action.home.adapter.MainTabAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import mvp.injection.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

import app.splash.presenter.MainPresenter;

@QualifierMetadata
@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<MainPresenter> mainDependencyProvider;

  public final Provider<MainTabAdapter> mainTabAdapterProvider;

  public MainActivityMembersInjector(Provider<MainPresenter> mainDependencyProvider,
      Provider<MainTabAdapter> mainTabAdapterProvider) {
    this.mainDependencyProvider = mainDependencyProvider;
    this.mainTabAdapterProvider = mainTabAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mainDependencyProvider,
      Provider<MainTabAdapter> mainTabAdapterProvider) {
    return new MainActivityMembersInjector(mainDependencyProvider, mainTabAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set through the base activity's injector first, then the adapter; each
    // provider's get() is called once per injectMembers call.
    BaseMvpActivityMembersInjector.injectMPresenter(instance, mainDependencyProvider.get());
    injectMainTabAdapter(instance, mainTabAdapterProvider.get());
  }

  @InjectedFieldSignature("com.bralevex.action.entrance.activity.MainActivity.mMainTabAdapter")
  public static void injectMainTabAdapter(MainActivity instance, MainTabAdapter mainTabAdapter) {
    // Assigns the field directly, so it must stay visible to this package.
    instance.mMainTabAdapter = mainTabAdapter;
  }
}
