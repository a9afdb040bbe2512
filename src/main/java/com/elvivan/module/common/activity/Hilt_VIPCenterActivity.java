/*
 * Base class that makes Hilt inject a VIPCenterActivity. It registers a context-available listener
 * in its constructor and, on the first callback, injects the activity through the
 * VIPCenterActivityInjector entry point. The activity component comes from an
 * ActivityComponentManager built on first use under a lock and then shared by all later calls.
 * View models are created through a factory that Hilt wraps around the default one.
 */
package com.elvivan.module.common.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_VIPCenterActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
    implements ChainedProducer {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VIPCenterActivity() {
    super();
    // Runs in the constructor so injection is armed before the context callback, which fires ahead
    // of onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  public void injectIfNecessary() {
    if (!injected) {
      // Flipped before injecting, so repeated context callbacks inject only once.
      injected = true;
      VIPCenterActivityInjector injector = (VIPCenterActivityInjector) generatedComponent();
      injector.injectVIPCenterActivity(Unchecked.cast(this));
    }
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the superclass factory, not substituted for it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final ActivityComponentManager innerProducer() {
    // The volatile field plus a re-check under componentManagerLock ensure that a single manager
    // is created even if two threads arrive together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
