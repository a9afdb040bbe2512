/*
 * Gives TemplateFatherFragment its fragment component, a context wrapper bound to that component,
 * and one-time field injection on attach. Either onAttach overload calls ensureComponentContext,
 * which wraps the host context once. It then calls inject(), which gets the component through
 * componentManager(), casts it to TemplateFatherFragment_GeneratedInjector and fills the fragment;
 * FragmentCImpl does this by assigning a new CategoryPresenter. getContext and the layout inflater
 * hand out wrappers tied to this fragment. A later attach to a different activity fails the state
 * check.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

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

import internal.GeneratedComponentManagerHolder;
import app.supply.Preconditions;
import internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Base for TemplateFatherFragment (what Hilt generates for an entry-point fragment) that supplies a Hilt component and injects on attach. Fields stay
 * unset before then.
 */
public abstract class Hilt_TemplateFatherFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Null until generatedComponent() first runs; it is written once, under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null before the first attach. It is kept for the life of the instance, so it always wraps
     * the first host context.
     */
    public ContextWrapper componentContext;
    public boolean contextInjectionDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Made once from the first attach context and reused afterward.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only alongside the wrapper, so it cannot be true while no wrapper exists.
            this.contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // While detached, hide the context unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // When the flag is true, a detached fragment returns the wrapper from its previous attach.
        if (super.getContext() == null && !this.contextInjectionDisabled) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * @return the Hilt component for this object.
     */
    @Override
    public final Object generatedComponent() {
        // Used by inject(). The result must implement TemplateFatherFragment_GeneratedInjector, or
        // the cast there throws ClassCastException.
        return this.componentManager().generatedComponent();
    }

    /**
     * @return the created component manager for this Fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Volatile plus the locked re-check means exactly one manager is ever stored.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so super.getContext() is already the host context when the
        // wrapper is built.
        this.ensureComponentContext();
        // The wrapper is set up before injection so the component sees the attached context.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call makes a new wrapper around this inflater instead of reusing componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the fragment's component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        // Reached only from componentManager() inside the lock, so each fragment gets one manager.
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag makes injection a one-time step per instance across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            ((TemplateFatherFragment_GeneratedInjector) this.generatedComponent()).injectTemplateFatherFragment((TemplateFatherFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext runs. On a first attach it is still null and the
        // check passes; on a later attach it still wraps the first activity.
        ContextWrapper wrapper = this.componentContext;
        // Reattaching to a different activity throws, because the kept wrapper still names the
        // first activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Both overloads end with this pair. Whichever runs second finds the wrapper already built
        // and the flag already set, so nothing repeats.
        this.inject();
    }
}
