/*
 * Gives an MVP activity base class dependency injection that runs once, as soon as the activity's
 * context becomes available. The constructor registers a listener whose callback calls inject,
 * which casts the activity component to SubscribeManagerActivityInjector and passes this activity
 * to it. The component manager is created lazily under a lock and then reused. The default
 * view-model factory is wrapped, so view models can draw on the same component.
 */
package com.bralevex.action.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_SubscribeManagerActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SubscribeManagerActivity() {
    // Registering in the constructor, before any lifecycle callback, puts the listener in place by
    // the time the context arrives.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a repeated context callback does not inject a second time.
      injected = true;
      
      ((SubscribeManagerActivityInjector) produce()).inject(Unchecked.<SubscribeManagerActivity>cast(this));
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final ActivityComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so concurrent first callers share one manager; volatile makes
        // the stored manager visible to later unlocked reads.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
