/*
 * Base class that injects MyCalleRixDetailsActivity's dependencies from a lazily created activity
 * component. The constructor registers a listener, so injection runs when the context becomes
 * available during super.onCreate, before the subclass's own onCreate code. componentManager
 * creates the ActivityComponentManager once, and generatedComponent fetches the component from it.
 * inject casts that component to MyCalleRixDetailsInjector and hands it this activity.
 */
package com.elvivan.module.photo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Hilt base of MyCalleRixDetailsActivity: injects it through MyCalleRixDetailsInjector once its context is available.
 */
public abstract class Hilt_MyCalleRixDetailsActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends CalleRixBaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Being volatile, together with the lock below, gives double-checked creation, so only one
   * manager exists per activity even when several threads ask at once.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once per instance, even if it is called again.
   */
  private boolean injected = false;

  public Hilt_MyCalleRixDetailsActivity() {
    super();
    // The listener is added in the constructor so it is in place before onCreate makes the context
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      // Casting through Object lets this generic base be cast to the concrete subclass.
      injected = true;
      ((MyCalleRixDetailsInjector) generatedComponent()).injectMyCalleRixDetailsActivity((MyCalleRixDetailsActivity) (Object) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops a second
    // thread from creating another manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's activity factory, so view models obtained here can be
    // injected, with super's factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
