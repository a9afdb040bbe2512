/*
 * Supplies TempListActivity with one lazily built activity component and runs its field injection
 * once, when the activity first gets a context. The constructor registers the context listener.
 * inject() then calls produce(), which takes the component from the single
 * ActivityComponentManager that innerProducer() returns, and casts it to
 * TempListActivity_GeneratedInjector. ActivityCImpl implements that call with an empty body, so no
 * field of the activity is set.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseBindingActivity;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

/** Hilt base of TempListActivity (what Hilt generates for an entry-point activity): gives it an activity component, so the Hilt fragments it hosts can be injected. */
public abstract class Hilt_TempListActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements ChainedProducer {

  /**
   * Null until innerProducer() first runs; after that, every call returns this same manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object produce() {
    // The cast in inject() works only because ActivityCImpl implements
    // TempListActivity_GeneratedInjector.
    return innerProducer().generatedComponent();
  }

  @Override
  public final ActivityComponentManager innerProducer() {
    // The lock is taken only while componentManager is null. The volatile read ensures other
    // threads see the finished manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Called at most once, from innerProducer() while componentLock is held; the manager is bound
    // to this activity.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Guarded by the flag, so repeated context callbacks inject only once. The flag is set before
    // injecting, so a failure is not retried.
    if (!injected) {
      injected = true;
      
      ((TempListActivity_GeneratedInjector) produce()).injectTempListActivity(Unchecked.<TempListActivity>cast(this));
    }
  }

  public Hilt_TempListActivity() {
    super();
    // Adds the listener at construction so fields are injected when the context first becomes
    // available.
    addContextListener();
  }

  public final void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is kept as the fallback inside the activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
