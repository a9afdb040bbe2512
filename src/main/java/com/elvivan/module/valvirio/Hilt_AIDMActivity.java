/*
 * Base for AIDMActivity that injects it as soon as it has a context. The constructor registers a
 * context-available listener whose callback runs inject(), which takes the generated component
 * from produce(), casts it to AIDMActivityEntryPoint and passes this activity in. produce() builds
 * a single ActivityComponentManager per instance on first use. The class also swaps in Hilt's
 * activity ViewModel factory, with the superclass factory as fallback.
 */
package com.elvivan.module.valvirio;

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

public abstract class Hilt_AIDMActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
  /**
   * volatile so a manager assigned under the lock is seen complete by threads taking the unlocked
   * fast path.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AIDMActivity() {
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
      // Set before the component call, so a second call does nothing even if the first one threw.
      injected = true;
      ((AIDMActivityEntryPoint) produce()).inject((AIDMActivity) Unchecked.cast(this));
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passing the superclass factory keeps it as the fallback for view models Hilt does not
    // create.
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
