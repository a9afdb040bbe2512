/*
 * Injects dependencies into the activity once its context becomes available. The constructor
 * registers a listener, and the listener calls inject(). inject() casts the component from
 * produce() to ReloadingVideoMakingActivitySubcomponent and passes itself in. The component comes
 * from one ActivityComponentManager that innerProducer() creates on first use, guarded by
 * componentManagerLock. The injected flag limits injection to once per instance. ViewModels are
 * served by Hilt's activity factory, which wraps the superclass factory.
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

public abstract class Hilt_ReloadingVideoMakingActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Null until the first innerProducer() call. It is volatile so the unlocked null check reads a
   * completely published manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReloadingVideoMakingActivity() {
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
    // Later calls return at once. The flag is already true before the cast, so an exception there
    // still counts as injected.
    if (!injected) {
      injected = true;
      ((ReloadingVideoMakingActivitySubcomponent) produce()).inject(Unchecked.<ReloadingVideoMakingActivity>cast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // Binds the manager to this activity. It is called only from innerProducer(), under the lock.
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
    // Passes the superclass factory as the delegate for ViewModels that Hilt's factory does not
    // build itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
