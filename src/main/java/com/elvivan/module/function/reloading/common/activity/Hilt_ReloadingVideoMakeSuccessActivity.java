/*
 * Injects dependencies into the activity once its context is ready. The constructor registers a
 * listener that calls inject(). inject() gets the component through produce(), which comes from a
 * single ActivityComponentManager that innerProducer() builds lazily under componentManagerLock.
 * The injected flag lets injection run at most once per instance. The default ViewModel factory is
 * swapped for Hilt's activity factory, with the superclass factory passed in as its delegate.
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

public abstract class Hilt_ReloadingVideoMakeSuccessActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Written only inside the lock. It is volatile so that a thread seeing a non-null value on the
   * unlocked check also sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReloadingVideoMakeSuccessActivity() {
    super();
    // Registering during construction puts the listener in place before the context becomes
    // available.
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
    // The flag is set before the injection call, so a repeated callback does nothing, and a failed
    // injection is not tried again.
    if (!injected) {
      injected = true;
      ((ReloadingVideoMakeSuccessActivitySubcomponent) produce()).injectActivity(Unchecked.<ReloadingVideoMakeSuccessActivity>cast(this));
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
        // This second check inside the lock stops a thread that waited on the lock from building a
        // second manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
