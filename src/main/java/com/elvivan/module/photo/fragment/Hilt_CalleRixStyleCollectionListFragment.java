/*
 * Base class for a preloading fragment that fills its injected members on attach and hands out a
 * component-aware context. Both onAttach overloads build the context wrapper and then call inject,
 * which casts the component from produce to CalleRixStyleCollectionListFragmentInjector; the
 * injected flag makes the second call a no-op. getContext and onGetLayoutInflater expose the
 * wrapper instead of the raw host context. The FragmentComponentManager is created lazily under
 * componentManagerLock.
 */
package com.elvivan.module.photo.fragment;

import aspect.CalleRixStyleCollectionListFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import contextfix.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BasePreloadFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.Preconditions;
import app.supply.ChainedProducer;
import app.supply.Unchecked;

/** Generated class from Hilt. */
public abstract class Hilt_CalleRixStyleCollectionListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements ChainedProducer {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context once, when the wrapper is made; when true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  public boolean disableGetContextFix;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Builds the wrapper and reads the fix flag only while contextWrapper is null, so later calls
   * reuse both.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null; unless the fix is disabled, this returns null
    // rather than the wrapper built from the earlier host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment get this
    // fragment's component-aware context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  /** Injects this fragment once through the generated component. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CalleRixStyleCollectionListFragmentInjector) produce()).injectCalleRixStyleCollectionListFragment(Unchecked.cast(this));
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager innerProducer() {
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
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching is allowed only to the same activity the existing wrapper was built from; a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
