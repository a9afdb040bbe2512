/*
 * Makes a fragment take part in Hilt-style injection by swapping its context and layout inflater
 * for component-aware wrappers from FragmentComponentManager. It also injects itself once, through
 * TemplateFragmentEntryPoint, when it is attached. The component manager is created lazily, once
 * per fragment, behind double-checked locking. Both onAttach overloads and getContext go through
 * initComponentContext, so the wrapper is built by whichever of them runs first and is reused
 * afterwards.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contextfix.FragmentGetContextFix;

import me.charity.core.base.fragment.BasePreloadFragment;

public abstract class BaseHiltFragment<VB extends ViewBinding, V extends BaseView,
        P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements ChainedProducer {
    public ContextWrapper componentContext;

    /**
     * Returns null only when there is no base context and hasBaseContext is false. Otherwise it
     * returns the cached wrapper, building it first if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which uses it as the fallback
        // for view models without injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object produce() {
        return innerProducer().generatedComponent();
    }
    /**
     * The null check means the wrapper and hasBaseContext are computed once, from the base context
     * present at that first call.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper of itself, so views inflated by this fragment see a
        // component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        // The flag is set before inject runs, so the second onAttach overload, or a repeat attach,
        // does not inject again.
        if (!injected) {
            injected = true;
            ((TemplateFragmentEntryPoint) produce()).inject(Unchecked.<TemplateFragment>cast(this));
        }
    }

    public final Object componentLock = new Object();

    /**
     * Overridable factory used only by innerProducer.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager innerProducer() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;
    public boolean hasBaseContext;

    public volatile FragmentComponentManager componentManager;

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to this same activity, so re-attaching a
        // retained fragment to a new activity fails here.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
