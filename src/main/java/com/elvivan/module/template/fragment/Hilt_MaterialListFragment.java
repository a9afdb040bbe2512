/*
 * Prepares a fragment for Hilt injection: attaching wraps the host context once, creates the
 * FragmentComponentManager on demand, and injects the MaterialListFragment subclass through
 * MaterialListFragmentSubcomponent at most once. All three pieces of state belong to the instance
 * and are set on the first attach.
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

import me.charity.core.base.fragment.BaseMvpFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class Hilt_MaterialListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Null until componentManager first runs; volatile for the lock-free check there.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextInjectionDisabled;
    /**
     * Monitor used only when creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Wraps super.getContext(), not getContext(), because getContext() calls back into
            // this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // While detached, hide the context unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // With the fix enabled and no host, returns null; once the wrapper exists and the fix is
        // disabled, the wrapper is returned even while detached.
        if (super.getContext() == null && !this.contextInjectionDisabled) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default one, which remains the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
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
                // The inner check stops a second thread that waited on the lock from replacing the
                // first thread's manager.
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
        this.ensureComponentContext();
        // Called on every attach; the injected flag turns repeats into no-ops.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Invoked at most once per instance, from inside componentManager's lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag first means the other onAttach overload, if it also runs, does not
            // inject again; the cast presumes this object is a MaterialListFragment.
            this.injected = true;
            ((MaterialListFragmentSubcomponent) this.generatedComponent()).inject((MaterialListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A wrapper built for one activity cannot be carried to another: an attach to A and then
        // to B fails here, while re-attaching to A passes.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }
}
