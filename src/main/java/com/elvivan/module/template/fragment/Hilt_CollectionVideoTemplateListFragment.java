/*
 * Connects a fragment to Hilt: an attach wraps the host context, lazily creates a
 * FragmentComponentManager and has its component inject the CollectionVideoTemplateListFragment
 * subclass at most once. The wrapper, the manager and the injected flag are per-instance state set
 * on the first attach, and injected fields stay unset until onAttach has run.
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

public abstract class Hilt_CollectionVideoTemplateListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Built on first use under componentLock; volatile so a thread that skips the lock still sees
     * a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wraps the first non-null host context and is never replaced afterwards.
     */
    public ContextWrapper componentContext;
    public boolean contextInjectionDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // While detached, hide the context unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // Before any attach the flag is still false, so an unattached fragment reports no context.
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
        return this.componentManager().generatedComponent();
    }

    /**
     * @return the created component manager for this Fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second stops two racing
        // threads from each creating one.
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
        // Both steps run on every attach but do nothing after the first, since each checks its own
        // state.
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapping this fragment, letting them
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so if both onAttach overloads run for one
            // attach the second does nothing; the casts assume this object really is a
            // CollectionVideoTemplateListFragment.
            this.injected = true;
            ((CollectionVideoTemplateListFragmentSubcomponent) this.generatedComponent()).inject((CollectionVideoTemplateListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists, or when the new activity is the one
        // the wrapper was built from; attached to A and later to B, the check fails.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }
}
