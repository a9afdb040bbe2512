/*
 * Injects dependencies into SetCallShowPayActivity when its context becomes available. The
 * constructor adds a context listener that calls inject(). inject() casts produce()'s component to
 * SetCallShowPayActivitySubcomponent and injects this instance. The component comes from one
 * ActivityComponentManager, which innerProducer() creates on demand under componentManagerLock.
 * Injection runs at most once per instance because of the injected flag. ViewModels come from
 * Hilt's activity factory, with the superclass factory as its delegate.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_SetCallShowPayActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Volatile because the first null check in innerProducer() happens without the lock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SetCallShowPayActivity() {
    super();
    // Registering in the constructor means the listener exists before the context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag is flipped before injecting, so neither a second callback nor a call after a
    // failure injects again.
    if (!injected) {
      injected = true;
      ((SetCallShowPayActivitySubcomponent) produce()).inject(Unchecked.<SetCallShowPayActivity>cast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Only innerProducer() calls this, while holding the lock, so at most one manager is built per
    // activity.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Creates the component manager once, with double-checked locking
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels outside Hilt are still created by it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
