/*
 * Lazily builds this activity's dependency component and injects AddPhotoActivity from it once the
 * activity's context becomes available. The constructor registers the listener that triggers
 * injectInternal, which gets the component through produce and innerProducer and casts it to
 * AddPhotoActivitySubcomponent. The cast of this to AddPhotoActivity fails for any other subclass.
 */
package com.elvivan.module.photo.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

/** @noinspection all*/
public abstract class Hilt_AddPhotoActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends CalleRixBaseMvpActivity<VB, V, P> implements ChainedProducer {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AddPhotoActivity() {
    super();
    this.registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AddPhotoActivity.this.injectInternal();
      }
    });
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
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
   * Returns a new component manager to inject this activity.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /**
   * Inject the Hilt members into this activity.
   */
  public void injectInternal() {
    // Injection can be requested more than once, so the flag turns repeat calls into no-ops.
    if (!injected) {
      injected = true;
      ((AddPhotoActivitySubcomponent) produce()).inject(((AddPhotoActivity) (Unchecked.cast(this))));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models can come from the dependency graph, with the
    // default factory kept as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
