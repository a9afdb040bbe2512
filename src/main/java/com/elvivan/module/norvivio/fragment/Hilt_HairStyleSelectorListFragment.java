/*
 * Connects a preloading list fragment, with its extra item type T, to Hilt. Attaching wraps the
 * host context once, and a lazily built FragmentComponentManager supplies the generated component.
 * inject casts that component to HairStyleSelectorListFragmentSubcomponent and fills fields at
 * most once. getContext and onGetLayoutInflater hand out the wrapped context, so lookups made by
 * the fragment and its views resolve through the component.
 */
package com.elvivan.module.norvivio.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.FragmentGetContextFix;

import me.charity.core.base.fragment.BasePreloadFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

public abstract class Hilt_HairStyleSelectorListFragment<VB extends ViewBinding, V extends BaseView,
    P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements
    ChainedProducer {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean disableContextWrapper;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach, both the host context and the flag are unset, so this returns null;
    // once the flag is set, a detached fragment still gets the cached wrapper.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager innerProducer() {
    return componentManager();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read plus the lock ensure that only one manager is created when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Subclasses should call {@link #inject()} in their {@code onAttach(Context)} if they override
   * the method.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Both onAttach overloads call inject, and this flag is set before injecting, so the fields
      // are filled in a single pass.
      injected = true;
      ((HairStyleSelectorListFragmentSubcomponent) generatedComponent()).inject(Unchecked.cast(this));
    }
  }

  /**
   * See {@link androidx.fragment.app.Fragment#onGetLayoutInflater(Bundle)}.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see the wrapped context rather than the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Subclasses should call {@link #inject()} in their {@code onAttach(Activity)} if they override
   * the method.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; reattaching to
    // another activity fails this check, because the cached wrapper would still point at the old
    // one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }
}
