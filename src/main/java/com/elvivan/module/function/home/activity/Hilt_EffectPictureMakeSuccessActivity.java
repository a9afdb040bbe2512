/*
 * Base of EffectPictureMakeSuccessActivity that injects its dependencies once the activity
 * receives a context. The listener registered in the constructor calls inject. inject takes the
 * component from produce, which reads it from an ActivityComponentManager created on first use,
 * and passes this activity to EffectPictureMakeSuccessActivityInjector.
 * getDefaultViewModelProviderFactory wraps the superclass factory so that view models are also
 * supplied through the component.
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

public abstract class Hilt_EffectPictureMakeSuccessActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Left null until first needed; volatile so a thread that skips the lock still reads a manager
   * whose construction has finished.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EffectPictureMakeSuccessActivity() {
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
    // The flag flips before the injector runs, so later context events or direct calls inject
    // nothing further.
    if (!injected) {
      injected = true;
      ((EffectPictureMakeSuccessActivityInjector) produce()).injectEffectPictureMakeSuccessActivity(Unchecked.cast(this));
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
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass may supply another manager; innerProducer calls it at most once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
