/*
 * Base class that makes Hilt inject a BindMobileLoginActivity once its context becomes available.
 * The constructor registers a listener. When the listener fires, injectIfNecessary gets the
 * activity component from a lazily built ActivityComponentManager, casts it to the entry-point
 * interface and passes the activity in. That manager is state created at most once under a lock
 * and reused by every later component request. The default view-model factory is also wrapped so
 * that Hilt can supply view models.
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

public abstract class Hilt_BindMobileLoginActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
    implements ChainedProducer {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice; it is read and written on the thread that delivers the context
   * callback.
   */
  public boolean injected = false;

  public Hilt_BindMobileLoginActivity() {
    super();
    // Registering here puts the listener in place before the context becomes available, which
    // happens before onCreate runs.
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
      // Set before the injection call, so any later callback returns at once without injecting
      // again.
      injected = true;
      BindMobileLoginActivityInjector injector = (BindMobileLoginActivityInjector) generatedComponent();
      injector.injectBindMobileLoginActivity(Unchecked.cast(this));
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
    // Hilt's factory wraps the base class's own factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final ActivityComponentManager innerProducer() {
    // Double-checked locking: the volatile field lets this unlocked read see a fully built
    // manager. The second check inside the lock stops two racing threads from each creating one.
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
