/*
 * Injects CallShowMyCollectionListFragment during attach. Each onAttach overload wraps the host
 * context once and then calls inject. inject casts the component from produce to
 * CallShowMyCollectionListFragmentInjector and passes the fragment to it. That component comes
 * from a FragmentComponentManager created lazily under a lock. getContext and onGetLayoutInflater
 * hand out the wrapped context rather than the raw one.
 */
package com.elvivan.module.function.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragment.invoke.CallShowMyCollectionListFragmentInjector;

import hilt.internal.FragmentGetContextFix;

import me.charity.core.base.fragment.BasePreloadFragment;

public abstract class Hilt_CallShowMyCollectionListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements ChainedProducer {

  /**
   * Volatile so that a thread reading it outside the lock in innerProducer sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  public ContextWrapper componentContext;

  private void initComponentContext() {
    // Built only when no wrapper exists yet, so later attaches keep the first wrapper, which the
    // onAttach(Activity) check compares against.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      disableGetContextFix = FragmentGetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, null is returned. The flag only becomes true after
    // a wrapper is built, so with the fix disabled the wrapper kept from an earlier attach is
    // returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated component. */
  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated with a clone bound to the context
    // FragmentComponentManager.createContextWrapper gives, not the original inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Both onAttach overloads call inject, and both can run for one attach, so this flag makes
    // every call after the first a no-op.
    if (injected) {
        return;
      }
    // Set before the component call, so an injection that throws is not retried on a later attach.
    injected = true;
    ((CallShowMyCollectionListFragmentInjector) produce()).injectCallShowMyCollectionListFragment((CallShowMyCollectionListFragment) Unchecked.cast(this));
    }

  /** Creates the component manager. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager innerProducer() {
    // The unlocked test skips the lock once the manager exists, and the locked test stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }

  public boolean injected = false;
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach. After that, the kept wrapper must belong to this activity, so a
    // retained fragment attached to a new activity fails here.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }


}
