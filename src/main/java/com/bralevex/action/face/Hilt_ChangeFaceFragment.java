/*
 * Base fragment for ChangeFaceFragment that wraps its context and layout inflater for a Hilt
 * FragmentComponentManager and injects the subclass once it is attached. Attaching creates the
 * context wrapper first. Then produce() lazily creates the manager and casts its component to
 * ChangeFaceFragmentInjector to inject this fragment. The wrapper, the manager, the parent-context
 * flag and the injected flag are per-instance state that getContext(), both onAttach overloads and
 * injectIfNeeded() share.
 */
package com.bralevex.action.face;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import flags.FragmentContextFlags;

import me.charity.core.base.fragment.BaseBindingFragment;

import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

public abstract class Hilt_ChangeFaceFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ChainedProducer {
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Assigned only inside the synchronized block of innerProducer(); volatile lets the
     * unsynchronized first read see a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so repeated onAttach calls on one instance inject at most once.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager innerProducer() {
        // Double-checked locking: the fast path avoids synchronizing after creation, and the
        // second check prevents a duplicate manager under a race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Computed once alongside the wrapper; later calls leave both fields unchanged because
            // the wrapper is then non-null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentContextFlags.checkParentContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and no recorded parent context this returns null; otherwise it
        // returns the cached or newly built wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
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
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views it creates get a context wrapped around this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ChangeFaceFragmentInjector) produce()).injectChangeFaceFragment(Unchecked.cast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows the call only if no wrapper exists yet or the existing wrapper's activity is the
        // one being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
