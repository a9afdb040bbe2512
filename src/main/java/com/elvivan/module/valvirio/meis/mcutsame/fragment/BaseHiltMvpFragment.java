/*
 * Makes an MVP fragment use a Hilt fragment component for its context, layout inflater, default
 * ViewModel factory and field injection. innerProducer creates the component manager lazily under
 * a lock, and produce returns that manager's generated component. injectFragment casts the
 * component to MediaFragmentInjector to inject this fragment once. Both onAttach overloads build
 * the context wrapper before injecting, so injected code and later getContext calls see the
 * wrapped context.
 */
package com.elvivan.module.valvirio.meis.mcutsame.fragment;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;

public abstract class BaseHiltMvpFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements ChainedProducer {
  /**
   * Volatile because innerProducer uses double-checked locking, so a thread that skips the lock
   * still sees a fully built manager.
   */
  public volatile FragmentComponentManager hiltComponentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean useAppContext;

  /**
   * Both onAttach overloads call injectFragment, and this flag keeps injection to the first call.
   */
  public boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper, and later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity is unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useAppContext = flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, this returns null unless the flag read in initContextWrapper
    // is set. Otherwise it returns the wrapper, building it on demand.
    if (super.getContext() == null && !useAppContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object produce() {
    return innerProducer().generatedComponent();
  }

  @Override
  public final FragmentComponentManager innerProducer() {
    // The first check avoids taking the lock once the manager exists, and the second check stops
    // two threads that both saw null from creating two managers.
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context that wraps this fragment's component, so views inflated
    // here see that component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((MediaFragmentInjector) produce()).injectMediaFragment(Unchecked.cast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity, otherwise checkState
    // fails with the given message.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
