/*
 * Brings a preload-style fragment into Hilt: it extends BasePreloadFragment with the extra type
 * parameter T and, on attach, wraps the host context, lazily creates a FragmentComponentManager
 * and injects the ImageTemplateListFragment subclass through
 * ImageTemplateListFragmentSubcomponent. The wrapper, the manager and the injected flag are filled
 * during the first attach and reused afterwards.
 */
package com.elvivan.module.template.fragment;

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

import me.charity.core.base.fragment.BasePreloadFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class Hilt_ImageTemplateListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {

    /**
     * Copied from the host context when the wrapper is built; stays false until then.
     */
    public boolean contextInjectionDisabled;
    public ContextWrapper componentContext;
    /**
     * Set lazily by componentManager; volatile so the unlocked null check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // While detached, hide the context unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // Before the first attach both conditions hold, so callers get null instead of a wrapper.
        if (super.getContext() == null && !this.contextInjectionDisabled) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Only the first non-null host context is wrapped; later attaches leave this field
            // untouched.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach, but the wrapper check and the injected flag make repeats do
        // nothing.
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive a context wrapping it, so lookups from those
        // views can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return the Hilt component for this object.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * @return the created component manager for this Fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so two threads racing past the outer check create only
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before injecting, so a second onAttach overload in the same attach
            // skips; UnsafeCasts assumes this object is an ImageTemplateListFragment.
            this.injected = true;
            ((ImageTemplateListFragmentSubcomponent) this.generatedComponent()).inject((ImageTemplateListFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in as the fallback for view models that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails only when a wrapper exists and its activity differs from the new one, for example
        // after an attach to A and a later attach to B.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

}
