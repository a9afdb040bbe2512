/*
 * Links VideoTemplateListFragment to Hilt by wrapping the host context with this fragment and
 * injecting the fragment's members when it attaches. Both onAttach overloads build the wrapper
 * through initializeComponentContext and then call inject. inject takes the fragment component
 * from a FragmentComponentManager that innerProducer creates only once. getContext and the layout
 * inflater hand out wrapped contexts, and the default ViewModel factory is wrapped as well.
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

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import flags.GetContextFixFlag;

import me.charity.core.base.fragment.BasePreloadFragment;

public abstract class Hilt_VideoTemplateListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T>
    extends BasePreloadFragment<VB, V, P, T> implements ChainedProducer {
    public ContextWrapper componentContext;

    /**
     * Set only when componentContext is first built. When true, getContext goes on to return
     * componentContext even when there is no host context.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the lock-free first check in innerProducer never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Wraps the host context once and reads whether the get-context fix is disabled. */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = GetContextFixFlag.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix is disabled.
        if (super.getContext() == null) {
            if (!disableGetContext) {
                return null;
            }
        }
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return innerProducer().generatedComponent();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapped with this fragment, so views inflated through it get
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Generated component injection. */
    public void inject() {
        // Android's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so both overrides run inject; this flag makes the second call do nothing.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the fragment component implements
            // VideoTemplateListFragmentInjector.
            VideoTemplateListFragmentInjector injector = (VideoTemplateListFragmentInjector) generatedComponent();
            injector.inject((VideoTemplateListFragment) Unchecked.cast(this));
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager innerProducer() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on a first attach, when there is no wrapper yet. Fails when the existing
        // wrapper's activity differs from the one now attaching.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
