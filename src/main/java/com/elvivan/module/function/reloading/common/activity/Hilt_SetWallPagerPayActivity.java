/*
 * Injects dependencies into SetWallPagerPayActivity once its context is available. A listener
 * registered in the constructor calls inject(). inject() casts the component from produce() to
 * SetWallPagerPayActivitySubcomponent and calls its injectActivity method with this instance.
 * innerProducer() lazily creates a single ActivityComponentManager under componentManagerLock, and
 * produce() takes the component from it. The injected flag makes injection happen once. The
 * default ViewModel factory becomes Hilt's activity factory around the superclass factory.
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

public abstract class Hilt_SetWallPagerPayActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Set once inside the lock. It is volatile so the unlocked fast path never sees a half-built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SetWallPagerPayActivity() {
    super();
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
    // A true flag makes inject() a no-op. The flag is set before the call, so an injection failure
    // is not retried.
    if (!injected) {
      injected = true;
      ((SetWallPagerPayActivitySubcomponent) produce()).injectActivity(Unchecked.<SetWallPagerPayActivity>cast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Creates the component manager once, with double-checked locking
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached only by the first thread to hold the lock while the field is still null.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels that Hilt's factory does not handle fall through to the superclass factory passed
    // here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
