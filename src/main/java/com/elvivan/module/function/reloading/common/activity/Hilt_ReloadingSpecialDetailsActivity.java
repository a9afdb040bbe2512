/*
 * Wires Hilt injection into a BasePreloadActivity subclass, forwarding all four type parameters, T
 * included, to the base class. Construction only registers a context listener. That listener calls
 * inject, which obtains the component through produce and innerProducer's single
 * ActivityComponentManager. inject then casts the component to
 * ReloadingSpecialDetailsActivitySubcomponent and calls inject on it with this activity.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BasePreloadActivity;

import app.mvp.BasePresenter;

import app.mvp.BaseView;

import app.supply.ChainedProducer;

import app.supply.Unchecked;

public abstract class Hilt_ReloadingSpecialDetailsActivity<VB extends ViewBinding, V extends BaseView,
        P extends BasePresenter<V>, T> extends BasePreloadActivity<VB, V, P, T>
        implements ChainedProducer {
  /**
   * Volatile pairs with componentLock so concurrent first calls to innerProducer cannot observe a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ReloadingSpecialDetailsActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Each context-available event lands here, but the injected flag limits injection to the
        // first one.
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members on the first call only.
  public void inject() {
    if (!injected) {
      // Set ahead of the injection call; the flag is what keeps injection to a single pass per
      // instance.
      injected = true;
      ((ReloadingSpecialDetailsActivitySubcomponent) produce()).inject(Unchecked.cast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass's factory as its fallback for view models
    // outside Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  // Creates the component manager lazily, guarded by double-checked locking.
  @Override
  public final ActivityComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
