/*
 * Connects ReloadingListFragment to Hilt. It lazily creates a FragmentComponentManager, wraps the
 * host context so the component can be reached through it, and injects the fragment once on
 * attach. Both onAttach overloads run initializeComponentContext before inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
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

public abstract class Hilt_ReloadingListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T>
    extends BasePreloadFragment<VB, V, P, T> implements ComponentManagerHolder {
  /**
   * Built on the first attach or non-null getContext call and then kept. onAttach(Activity) checks
   * the activity against this wrapper.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked creation in innerProducer publishes a fully built manager
   * to other threads.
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
    // With no host context this returns null while the fix is enabled. Once the flag has disabled
    // it, the earlier wrapper is returned even after detach.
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
    // Clones the inflater onto a wrapper bound to this fragment, so views inflated with it get
    // that context.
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
    // Injection happens at most once, even though both onAttach overloads and any re-attach call
    // inject.
    if (!injected) {
      injected = true;
      ((ReloadingListFragmentComponent) generatedComponent()).inject(((ReloadingListFragment) Unchecked.cast(this)));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, because the cached
    // componentContext would still point at the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
