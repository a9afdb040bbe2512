/*
 * Base MVP fragment for HomeFragment that gives its context, inflater and ViewModel factory a Hilt
 * FragmentComponentManager wrapper and injects the subclass once when attached. On attach the
 * private initContextWrapper() builds the wrapper from the host context. Then injectIfNeeded()
 * uses produce() to get the lazily created manager's component, casts it to HomeFragmentInjector
 * and injects this fragment. The view and presenter type parameters pass straight through to
 * BaseMvpFragment.
 */
package com.bralevex.action.home;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;

public abstract class Hilt_HomeFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements ChainedProducer {
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Created lazily by innerProducer() under componentManagerLock; volatile so the unlocked read
     * sees a fully built object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set true before injection runs, keeping injection to a single pass per instance across both
     * attach callbacks.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only on the first wrapper build, from the host context available at that moment.
            hasParentContext = FragmentContextFlags.checkParentContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before any context exists both conditions hold and null is returned; once a
        // host context exists the wrapper is built and cached.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels obtained with the default factory go
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object produce() {
        return innerProducer().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager innerProducer() {
        // The outer test avoids locking once created; the inner test keeps two threads from both
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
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
        // The clone gives inflated views a context wrapped around this fragment rather than the
        // bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) produce()).injectHomeFragment(Unchecked.cast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds only on the first attach or when re-attached to the activity the existing wrapper
        // already resolves to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
