/*
 * Base fragment that routes its context, layout inflater and default ViewModel factory through a
 * Hilt FragmentComponentManager, and injects the subclass once it is attached. On attach it builds
 * a context wrapper from the host context. Then produce() lazily creates the component manager and
 * hands its component, cast to GuidePageFragmentInjector, this fragment to inject. The wrapper,
 * the manager and the injected flag are per-instance state shared by these methods.
 */
package com.bralevex.action.entrance.fragment;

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

import injectors.GuidePageFragmentInjector;

import me.charity.core.base.fragment.BaseBindingFragment;

import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

public abstract class Hilt_GuidePageFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ChainedProducer {
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Built at most once through the double-checked lock in innerProducer(); volatile so a thread
     * that reads it as non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injector is called, so this instance is injected at most once even
     * when both onAttach overloads run.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager innerProducer() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded only when the wrapper is first built; getContext() reads it to decide
            // whether a missing host context still yields the cached wrapper.
            hasParentContext = FragmentContextFlags.checkParentContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with hasParentContext false this
        // returns null, otherwise it returns the wrapper built earlier.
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
        // The clone inflates views with a context wrapped around this fragment instead of the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((GuidePageFragmentInjector) produce()).injectGuidePageFragment(Unchecked.cast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or the existing wrapper resolves to the same
        // activity now being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
