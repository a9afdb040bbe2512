/*
 * Fills in the activity's dependencies as soon as its context is available. A listener added in
 * the constructor calls inject(). inject() takes the component from produce(), casts it to
 * ReloadingVideoSaveSuccessActivitySubcomponent and hands over this instance. produce() reads the
 * component from a single ActivityComponentManager, which innerProducer() creates lazily with
 * double-checked locking on componentManagerLock. The injected flag makes injection happen at most
 * once. The default ViewModel factory is replaced by Hilt's activity factory wrapping the
 * superclass one.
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

public abstract class Hilt_ReloadingVideoSaveSuccessActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Assigned once under the lock. Being volatile, a non-null read outside the lock also sees the
   * finished object.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReloadingVideoSaveSuccessActivity() {
    super();
    // Added here so it is in place before the context is attached.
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
    // Guards against double injection. The flag is set first, so a failure in the call below is
    // not retried on a later callback.
    if (!injected) {
      injected = true;
      ((ReloadingVideoSaveSuccessActivitySubcomponent) produce()).inject(Unchecked.<ReloadingVideoSaveSuccessActivity>cast(this));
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
        // A thread that blocked on the lock finds the manager already set here and reuses it.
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
