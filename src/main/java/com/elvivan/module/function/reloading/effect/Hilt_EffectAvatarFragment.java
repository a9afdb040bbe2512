/*
 * Injects an EffectAvatarFragment's fields from a Hilt fragment component when it attaches. Each
 * attach callback builds a context wrapper tied to this fragment and then calls inject. inject
 * takes the component from a FragmentComponentManager that is created on first use, and the
 * injected flag limits this to one run. getContext and the layout inflater hand out wrapped
 * contexts that can reach the component, and Hilt's fragment factory wraps the ViewModel factory.
 */
package com.elvivan.module.function.reloading.effect;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import effect.EffectAvatarFragmentComponent;

import contextfix.ContextFixFlag;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.ChainedProducer;
import supply.Checks;
import app.supply.Unchecked;

public abstract class Hilt_EffectAvatarFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements ChainedProducer {
    /**
     * Wraps the host context together with this fragment; it stays null until the first attach and
     * is then reused by every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Recorded alongside the wrapper; when true, getContext keeps returning the wrapper even after
     * the host context has gone.
     */
    public boolean parentContextAvailable;
    /**
     * Volatile so that a thread which sees it non-null in the unlocked check also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so the two attach callbacks and any repeat attach inject only
     * once.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = ContextFixFlag.isParentContextAvailable(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before the first attach the host context is null and the flag is still false,
        // so this returns null instead of building a wrapper around nothing.
        if (super.getContext() == null && !parentContextAvailable) {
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

    // Lazily creates the component manager once, with double-checked locking
    @Override
    public final FragmentComponentManager innerProducer() {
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
     * Called when the fragment is attached to a context
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates with a context wrapped around this fragment, so views inflated
        // through it can reach the fragment component.
        LayoutInflater result = superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
        return result;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((EffectAvatarFragmentComponent) produce()).inject((EffectAvatarFragment) Unchecked.cast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper resolves to this same activity; a fragment reattached to a different activity
        // does not meet it.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
