/*
 * Base class that injects NorviVioStartActivity's dependencies through an activity-scoped
 * component. The constructor registers a context listener, so injection runs when the context
 * becomes available. inject casts the component from componentManager to
 * NorviVioStartActivityComponent and passes it this activity. The component manager is created
 * lazily and at most once, and the view-model factory wraps the base factory with the component's
 * view-model support.
 */
package com.elvivan.module.norvivio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class Hilt_NorviVioStartActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_NorviVioStartActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // Inject dependencies once the activity's context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call, from a repeated context callback or
      // elsewhere, does nothing.
      injected = true;
      ((NorviVioStartActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.<NorviVioStartActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
