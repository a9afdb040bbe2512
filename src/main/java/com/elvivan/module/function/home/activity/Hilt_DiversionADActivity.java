/*
 * Serves as the base of DiversionADActivity and fills its dependencies as soon as the activity has
 * a context. The constructor registers a listener whose callback runs inject. inject asks produce
 * for the component held by a lazily built ActivityComponentManager, casts it to
 * DiversionADActivityInjector and passes this activity in. The default view-model factory is
 * wrapped so that view models also come from that component.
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

public abstract class Hilt_DiversionADActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Stays null until innerProducer first runs; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DiversionADActivity() {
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
    // Set before injecting, so a repeat call to this public method does nothing.
    if (!injected) {
      injected = true;
      ((DiversionADActivityInjector) produce()).injectDiversionADActivity(Unchecked.cast(this));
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
        // Checked again under the lock because another thread may have built the manager after the
        // first check.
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
