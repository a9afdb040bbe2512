/*
 * Base for ValviRioRecordActivity, extending BasePreloadActivity with its extra type parameter T,
 * that injects the activity once a context is available. A listener registered in the constructor
 * calls inject(), which obtains the generated component through produce(), casts it to
 * ValviRioRecordActivityEntryPoint and injects this instance. The ActivityComponentManager behind
 * produce() is created lazily, once per instance. Hilt's activity ViewModel factory replaces the
 * default one, wrapping the superclass factory.
 */
package com.elvivan.module.valvirio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BasePreloadActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_ValviRioRecordActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T>
    extends BasePreloadActivity<VB,V,P,T> implements ChainedProducer {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(); flipped to true before injecting, so later listener callbacks or direct calls
   * return at once.
   */
  public boolean injected = false;

  public Hilt_ValviRioRecordActivity() {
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

  /**
   * innerProducer calls this only inside its lock and only while no manager exists yet.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ValviRioRecordActivityEntryPoint) produce()).inject((ValviRioRecordActivity) Unchecked.cast(this));
    }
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
