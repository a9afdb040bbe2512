/*
 * Gives an AICreateActivity its Dagger component and injects it once the activity has a context.
 * innerProducer() builds one component manager under a lock. produce() asks that manager for the
 * component, and inject() passes this activity to the component's injection method. The injected
 * flag makes later context callbacks do nothing.
 */
package com.elvivan.module.aichat.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import di.AICreateActivityComponent;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_AICreateActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Stays null until innerProducer() first runs; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  // Guards against injecting more than once.
  public boolean injected = false;

  public Hilt_AICreateActivity() {
    super();
    // Injection waits for the context-available callback instead of running in the constructor.
    registerContextListener();
  }

  // Injects once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later callback skips it; the cast
      // requires this instance to be an AICreateActivity.
      injected = true;
      ((AICreateActivityComponent) produce()).injectAICreateActivity((AICreateActivity) Unchecked.unsafeCast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
    // Second null check under the lock keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this activity. Override to provide a custom
   * component manager.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to the library as the delegate factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
