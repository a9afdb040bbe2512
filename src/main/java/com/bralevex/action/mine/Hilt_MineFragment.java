/*
 * Gives a fragment base class one-time member injection during attach, plus a context wrapped
 * around its component. Each onAttach overload builds the wrapper if it is absent and then calls
 * inject, which casts the lazily built component to MineFragmentInjector and hands it this
 * fragment. The component manager, the injected flag and the wrapper are shared state that later
 * calls reuse. Layout inflaters and the view-model factory are also wrapped, so views and view
 * models reach the same component.
 */
package com.bralevex.action.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.fragment.BaseMvpFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

import contextfix.FragmentGetContextFix;

public abstract class Hilt_MineFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements ChainedProducer {

  /**
   * Volatile so that a manager published inside the lock in innerProducer is seen fully built by
   * threads that read it without locking.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void injectIfNeeded() {
    // Only the first call builds the wrapper; later calls keep it, which lets onAttach(Activity)
    // check it against the activity being attached.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), Hilt_MineFragment.this);
      disableGetContext = FragmentGetContextFix.shouldDisableGetContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, and unless the fix flag disables this path, returns null as an
    // unattached fragment would instead of building a wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  public ContextWrapper contextWrapper;

  public boolean disableGetContext;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager innerProducer() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so two threads that both saw null do not each create a
        // manager; the unlocked check above skips the lock once one exists.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a wrapped context that can reach this
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates and initializes {@link dagger.hilt.android.internal.managers.FragmentComponentManager}. */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so if both attach overloads run, or inject is reentered, the later
      // call skips injection.
      injected = true;
      
      ((MineFragmentInjector) produce()).inject(Unchecked.<MineFragment>cast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing context wrapper must belong to the activity being attached.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
    inject();
  }
}
