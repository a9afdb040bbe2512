/*
 * Adds Hilt member injection to GuidePageActivity on top of BaseBindingActivity. The constructor
 * registers a context-available listener that calls injectIfNeeded. That method casts
 * generatedComponent(), taken from a lazily built activity component manager, to
 * GuidePageActivityInjector and injects the activity once. The default ViewModel factory goes
 * through Hilt, with the superclass factory kept as the fallback.
 */
package com.bralevex.action.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_GuidePageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock;

  public boolean injected;

  public Hilt_GuidePageActivity() {
    this.componentManagerLock = new Object();
    this.injected = false;
    // Registered in the constructor, so injection runs as soon as onCreate makes the context
    // available, before subclass code that uses injected fields.
    addContextListener();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a repeated callback cannot inject twice and a failing injection
      // is not retried.
      this.injected = true;
      GuidePageActivityInjector injector = ((GuidePageActivityInjector) generatedComponent());
      GuidePageActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectGuidePageActivity(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile field with double-checked locking: createComponentManager runs at most once through
    // this method, even under concurrent calls.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }
}
