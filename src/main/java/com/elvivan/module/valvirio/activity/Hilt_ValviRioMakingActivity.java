/*
 * Makes ValviRioMakingActivity injectable. The constructor registers a listener that calls inject
 * once a context exists. inject asks generatedComponent for the activity component, which
 * componentManager creates lazily and keeps for the instance's life, and hands the concrete
 * activity to the entry point. The default view-model factory is wrapped by Hilt's, so view models
 * can receive injected dependencies.
 */
package com.elvivan.module.valvirio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Hilt base of ValviRioMakingActivity: injects it through ValviRioMakingActivityEntryPoint once its context is available.
 */
public abstract class Hilt_ValviRioMakingActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second call of inject on the same instance does nothing.
   */
  private boolean injected = false;

  public Hilt_ValviRioMakingActivity() {
    super();
    // ComponentActivity runs this listener inside its onCreate, so injected fields are set before
    // the subclass's onCreate moves past super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ValviRioMakingActivityEntryPoint) generatedComponent()).inject((ValviRioMakingActivity) (Object) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the first null check skip the lock once a
    // manager exists, and the second check under the lock keeps two threads from each creating
    // one.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
