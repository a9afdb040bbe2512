/*
 * Lets a fragment take part in Hilt injection: onAttach builds a context wrapper from the host,
 * componentManager lazily creates the FragmentComponentManager, and inject casts its component to
 * ImageTemplateFragmentInjector to fill the ImageTemplateFragment subclass. The wrapper, the
 * manager and the injected flag are kept per instance, so only the first attach builds them.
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

public abstract class Hilt_ImageTemplateFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the lock-free read in componentManager cannot observe a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean contextInjectionDisabled;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used here because calling the overridden getContext would call
            // back into this method while the wrapper is still null and recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // While detached, hide the context unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        // An instance that was never attached has the flag false and the host context null, so it
        // returns null.
        if (super.getContext() == null && !this.contextInjectionDisabled) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the base one, which still serves view models that Hilt
        // does not supply.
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
            // The lock guards creation only; once the field is set, later calls return without
            // synchronizing.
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
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but swaps in a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Marked before injecting, so the onAttach(Context) and onAttach(Activity) paths
            // together inject only once.
            this.injected = true;
            ((ImageTemplateFragmentInjector) this.generatedComponent()).inject((ImageTemplateFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // The first attach has no wrapper yet and passes; a later attach passes only if it brings
        // the activity the wrapper came from.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }
}
