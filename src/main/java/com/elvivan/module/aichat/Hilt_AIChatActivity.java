/*
 * Base for AIChatActivity that injects its fields once a Context is attached. The constructor
 * registers a context-available listener that calls inject. inject gets the component through
 * innerProducer, which builds an ActivityComponentManager at most once under componentManagerLock,
 * and hands this activity to AIChatActivity_GeneratedInjector. The default ViewModel factory is
 * also routed through the activity-scoped factories.
 */
package com.elvivan.module.aichat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;
import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_AIChatActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Volatile so the unlocked first null check in innerProducer sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AIChatActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any later call, whether from another context callback or a direct
      // call, returns without injecting again.
      injected = true;
      ((AIChatActivity_GeneratedInjector) produce()).injectAIChatActivity(Unchecked.<AIChatActivity>cast(this));
    }
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
    // Standard double-check idiom using volatile and synchronized variables.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
