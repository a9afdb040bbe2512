/*
 * Adds Hilt member injection to MainActivity on top of the MVP base activity, with the same
 * binding, view and presenter type parameters. The constructor's context-available listener
 * triggers injectIfNeeded. That method obtains generatedComponent() from a lazily created activity
 * component manager, casts it to MainActivityInjector and injects the activity a single time.
 * ViewModels are requested through Hilt's activity factory, which falls back to the superclass
 * factory.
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

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class Hilt_MainActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder  {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock;
  public boolean injected;

  public Hilt_MainActivity() {
    componentManagerLock = new Object();
    injected = false;
    // Hooking in at construction means the listener fires during onCreate once the context exists,
    // so members are set before MainActivity's own setup reads them.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before the injector call, so a second context callback is a no-op and a failed
      // injection is not repeated.
      injected = true;
      MainActivityInjector injector = (MainActivityInjector) generatedComponent();
      MainActivity activity = (MainActivity) UnsafeCasts.unsafeCast(this);
      injector.injectMainActivity(activity);
    }
  }

  /**
   * Creates the {@link ActivityComponentManager} for this Activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which still serves ViewModels that Hilt does not bind.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazy creation with double-checked locking: the volatile field makes a published manager
    // visible, and the recheck under the lock keeps creation to one.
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
