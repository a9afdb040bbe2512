/*
 * Supplies a UseTutorialActivity with its Dagger component and runs field injection when the
 * activity's context arrives. A single component manager is created lazily under componentLock.
 * produce() reads the component from it, and inject() calls injectUseTutorialActivity with this
 * activity. The injected flag limits that call to the first callback.
 */
package com.elvivan.module.aichat.activity;

import di.UseTutorialActivityComponent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_UseTutorialActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
  /**
   * Created on demand by innerProducer(); volatile publishes the finished manager to threads that
   * read it without the lock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  // Guards against injecting more than once.
  public boolean injected = false;

  public Hilt_UseTutorialActivity() {
    super();
    // Registers the listener during construction, so injection happens later, when the context
    // becomes available.
    registerContextListener();
  }

  // Injects once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Flag flips first, so a repeated callback returns early; the explicit cast throws unless
      // the runtime class is UseTutorialActivity.
      injected = true;
      ((UseTutorialActivityComponent) produce()).injectUseTutorialActivity((UseTutorialActivity) Unchecked.unsafeCast(this));
    }
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
    // Checked again inside the lock because another thread may have created the manager while this
    // one waited.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this activity. Override to provide a custom
   * component manager.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped as the delegate of the returned factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
