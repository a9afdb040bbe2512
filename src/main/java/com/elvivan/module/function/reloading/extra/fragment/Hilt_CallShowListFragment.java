/*
 * Hooks CallShowListFragment into Hilt. On attach it wraps the host context, lazily builds a
 * single FragmentComponentManager, and injects the fragment through CallShowListFragmentInjector.
 * getContext() and the layout inflater hand out wrappers tied to this fragment, and the default
 * ViewModel factory is routed through Hilt. The componentContext and injected fields are set once
 * and never cleared, so wrapping and injection happen at most once per instance.
 */
package com.elvivan.module.function.reloading.extra.fragment;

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

import me.charity.core.base.fragment.BasePreloadFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import supply.GeneratedComponentManagerHolder;
import app.supply.Preconditions;
import app.supply.Unchecked;

public abstract class Hilt_CallShowListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Read when the wrapper is first built; when true, getContext() skips its null check and returns
   * the stored wrapper.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Only the first call builds the wrapper, and later calls keep it; the onAttach(Activity) check
   * compares against this first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While disableGetContextFix is false, a fragment whose inherited context is null reports null
    // rather than the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory in Hilt's fragment factory, which builds the view models for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If both onAttach overloads run, the injected flag keeps injection to a single pass.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment receive a wrapper context that also refers to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment through the generated component, only the first time it is called.
   */
  public void inject() {
    // The flag is set before injecting, so a nested call during injectFragment does nothing; the
    // cast throws if this instance is not a CallShowListFragment.
    if (!injected) {
      injected = true;
      ((CallShowListFragmentInjector) generatedComponent()).injectFragment((CallShowListFragment) Unchecked.cast(this));
    }
  }

  /**
   * Returns the default component manager to use for managing the Fragment's component
   * when injecting the Fragment.
   * <p>
   * Subclasses may override to provide their own component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The check before the lock avoids locking once the manager exists; the second check inside
    // the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity from the one the stored wrapper was built for.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
