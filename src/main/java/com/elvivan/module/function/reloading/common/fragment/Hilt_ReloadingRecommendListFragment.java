/*
 * Connects ReloadingRecommendListFragment to Hilt by wrapping its context, lazily creating its
 * FragmentComponentManager and injecting it on attach. Each onAttach overload first builds the
 * wrapper and then calls inject, which runs only once per instance. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through the component-aware
 * context or factory.
 */
package com.elvivan.module.function.reloading.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.FragmentGetContextFix;

import hiltsupport.ComponentManagerHolder;
import app.supply.Preconditions;
import app.supply.Unchecked;

import me.charity.core.base.fragment.BasePreloadFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class Hilt_ReloadingRecommendListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T>
    extends BasePreloadFragment<VB, V, P, T> implements ComponentManagerHolder {
  /**
   * Wrapper over the host context, created at most once per fragment instance. A later attach
   * reuses it rather than replacing it.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Read without the lock on the fast path, so it must stay volatile for the double-checked
   * creation in innerProducer.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return innerProducer().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The host context is null before attach or after detach. Unless the fix was disabled, this
    // returns null rather than wrapping a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater copy backed by a wrapper tied to this fragment, so inflated views see the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  public void inject() {
    // The flag is set before the component call, so a second onAttach skips injection and fields
    // keep their first values.
    if (!injected) {
      injected = true;
      ((ReloadingRecommendListFragmentComponent) generatedComponent()).inject(((ReloadingRecommendListFragment) Unchecked.cast(this)));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach or on re-attaching to the same activity, and throws if the cached
    // wrapper belongs to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
