/*
 * Base of ShareUserActivity, filling its dependencies as soon as the activity has a context. The
 * constructor registers a listener whose callback calls inject. inject obtains the component from
 * produce, which reads it from an ActivityComponentManager built on first demand, casts it to
 * ShareUserActivityInjector and passes this activity. getDefaultViewModelProviderFactory wraps the
 * inherited factory so that view models are drawn from the same component.
 */
package com.elvivan.module.function.home.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_ShareUserActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Null until innerProducer first runs; volatile so the read outside the lock sees a completely
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ShareUserActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Marked before the injector call, so this public method injects at most once per instance.
    if (!injected) {
      injected = true;
      ((ShareUserActivityInjector) produce()).injectShareUserActivity(Unchecked.cast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final ActivityComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock because another thread may have set the manager between the
        // outer check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
