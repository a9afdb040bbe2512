/*
 * Base for VideoPreviewActivity that performs its injection when the activity first has a context.
 * The constructor adds a listener calling inject(); inject() gets the generated component from
 * produce(), casts it to VideoPreviewActivityEntryPoint and injects this activity, skipping later
 * calls through the injected flag. innerProducer builds the ActivityComponentManager lazily and
 * keeps it for the instance's lifetime. The default ViewModel factory is replaced by Hilt's
 * activity factory over the superclass one.
 */
package com.elvivan.module.valvirio.activity;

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

public abstract class Hilt_VideoPreviewActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
  /**
   * Read without the lock on the fast path, which is why it is volatile: a half-built manager must
   * not be visible.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VideoPreviewActivity() {
    super();
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VideoPreviewActivityEntryPoint) produce()).inject((VideoPreviewActivity) Unchecked.cast(this));
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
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
