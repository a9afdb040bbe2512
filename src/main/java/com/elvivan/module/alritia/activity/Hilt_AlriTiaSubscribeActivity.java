/*
 * Base class for AlriTiaSubscribeActivity that injects its members once the activity first has a
 * context. The constructor registers a listener whose callback runs inject. inject casts the
 * component returned by produce to AlriTiaSubscribeActivityInjector and hands this activity over.
 * produce goes through innerProducer, which creates the ActivityComponentManager only once under
 * componentManagerLock. The injected flag keeps a repeated callback from injecting twice.
 */
package com.elvivan.module.alritia.activity;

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

/** Generated class from Hilt. */
public abstract class Hilt_AlriTiaSubscribeActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Volatile so that the unlocked null check sees a manager that is fully built by the thread
   * holding the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AlriTiaSubscribeActivity() {
    // Injection runs as soon as the activity has a context.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Injects this activity once through the generated component. */
  public void inject() {
    if (!injected) {
      // Marked before the injector call, so a re-entrant inject during injection is skipped.
      injected = true;
      ((AlriTiaSubscribeActivityInjector) produce()).injectAlriTiaSubscribeActivity(Unchecked.cast(this));
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory but routes view model creation through this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
}
