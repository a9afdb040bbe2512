/*
 * Base of UnlockAllWallPagerPayActivity that injects the activity's dependencies once a context
 * becomes available. A context listener added in the constructor runs inject. inject gets the
 * component through produce from an ActivityComponentManager that innerProducer builds on first
 * call and keeps, casts it to UnlockAllWallPagerPayActivityInjector and hands this activity over.
 * The default view-model factory is wrapped so that view models also come through that component.
 */
package com.elvivan.module.function.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_UnlockAllWallPagerPayActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Built on first use; volatile so the unsynchronized null check in innerProducer never reads a
   * partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_UnlockAllWallPagerPayActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Flipped before the injector runs, so later calls, from the listener or elsewhere, do
    // nothing.
    if (!injected) {
      injected = true;
      ((UnlockAllWallPagerPayActivityInjector) produce()).injectUnlockAllWallPagerPayActivity(Unchecked.cast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final ActivityComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory for the manager; innerProducer invokes it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
