/*
 * Adds Hilt injection to EffectFragment on top of BaseBindingFragment. Both onAttach overloads
 * first build a context wrapper once and then inject the fragment once. Injection casts
 * generatedComponent(), taken from a fragment component manager that is created lazily, to
 * EffectFragmentInjector. getContext() and onGetLayoutInflater() hand out wrapped contexts, so
 * code using them reaches this fragment's component.
 */
package com.bralevex.action.effect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.supply.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseBindingFragment;

public abstract class Hilt_EffectFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once by injectContextIfNeeded and not cleared in this
   * class, so a later attach reuses it.
   */
  public ContextWrapper baseContext;

  /**
   * True when the get-context fix is disabled, which lets getContext keep returning the wrapper
   * after the host context is gone.
   */
  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public boolean injected;

  public Hilt_EffectFragment() {
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside stops two threads from each building one.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public final void injectContextIfNeeded() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the fix enabled, contextInjected is
    // false and null is returned, otherwise the old wrapper is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    injectContextIfNeeded();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    injectContextIfNeeded();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated here are
    // created against that wrapper and not the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void injectIfNeeded() {
    // The flag is set before injecting, so the call from onAttach(Context) and the one from
    // onAttach(Activity) inject only once.
    if (!injected) {
      injected = true;
      EffectFragmentInjector injector = ((EffectFragmentInjector) generatedComponent());
      EffectFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.injectEffectFragment(fragment);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Rejects a second attach to a different activity: an existing wrapper must resolve to this
    // same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectIfNeeded();
  }
}
