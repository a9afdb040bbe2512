/*
 * Injects dependencies into a ChangeVideoFaceFragment when it attaches, using a
 * FragmentComponentManager that is created on first use. Attaching wraps the host context in
 * componentContext. injectIfNeeded then gets the component from produce(), casts it to
 * ChangeVideoFaceFragmentSubcomponent and injects this instance once. getContext and the layout
 * inflater hand out the wrapped context so that callers reach the component, and ViewModels are
 * created through Hilt's fragment factory. componentLock guards the shared manager, and the
 * wrapper and injected flag are set on attach.
 */
package com.elvivan.module.function.reloading.face.fragment;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import reloading.injection.ChangeVideoFaceFragmentSubcomponent;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.ChainedProducer;
import app.supply.Preconditions;
import app.supply.Unchecked;
import contextfix.FragmentGetContextFix;

public abstract class Hilt_ChangeVideoFaceFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements ChainedProducer {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * innerProducer assigns this at most once. The volatile field lets a reader outside the lock
     * see the finished reference.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasContextFallback;
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager innerProducer() {
        // The check runs once without the lock to skip it on the fast path, then again inside
        // componentLock so that two racing threads cannot each create a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both the wrapper and hasContextFallback are decided on the first call only. Later
            // calls see componentContext already set and leave both unchanged.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = FragmentGetContextFix.shouldFixContext(super.getContext());
        }
    }

    @Override
    public final Object produce() {
        return innerProducer().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context and no fallback. Example: if the flag was
        // true at attach, a later null base context still yields componentContext.
        if (super.getContext() == null && !this.hasContextFallback) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater so that inflated views see the component
        // context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check fails if a later attach resolves to a different Activity than the existing
        // wrapper. It is skipped on the first attach, while the wrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Wrapping comes before injection, so injected members are ready when subclass code after
        // super.onAttach runs.
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag first means either onAttach overload, called again, skips
            // injection. The cast requires this object to be a ChangeVideoFaceFragment.
            this.injected = true;
            ((ChangeVideoFaceFragmentSubcomponent) produce()).inject((ChangeVideoFaceFragment) Unchecked.cast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base class factory to wrap, so it is not replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
