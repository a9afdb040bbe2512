/*
 * Attaches dependency injection to a BaseMvpFragment subclass. On attach it wraps the host context
 * with this fragment, lazily builds one FragmentComponentManager, casts its component to
 * CollectionVideoFaceListFragmentInjector and injects the concrete subclass at most once.
 * getContext and onGetLayoutInflater hand out that wrapper, and ViewModels go through Hilt's
 * fragment factory.
 */
package com.elvivan.module.function.mine.fragment;

import fragment.invoke.CollectionVideoFaceListFragmentInjector;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import supply.Checks;
import app.supply.Unchecked;
import app.supply.ChainedProducer;

public abstract class Hilt_CollectionVideoFaceListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P>
        implements ChainedProducer {
    /**
     * Built once by ensureBaseContext and never cleared, so it outlives a detach.
     */
    public ContextWrapper baseContext;

    public boolean disableGetContextFix;

    // Returns null while detached, unless the fix is disabled for this context.
    @Override
    public Context getContext() {
        // Example: before any attach the flag is still false and the host context null, so this
        // returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureBaseContext();
        return baseContext;
    }

    private void ensureBaseContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context and only on this first call, so later host changes
            // do not update it.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
        // The base factory is passed in as the delegate, so the result wraps it rather than
        // replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
    }

    @Override
    public final Object produce() {
        return innerProducer().generatedComponent();
    }

    /**
     * volatile so a manager assigned inside the lock is fully visible to threads reading it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /** Hooks to access the ComponentSupplier that this delegates to for its component. */

    @Override
    public final FragmentComponentManager innerProducer() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check stops two threads that both saw null from each calling
                // createComponentManager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Default implementation to create the ComponentSupplier provided by this. Can be overridden to
     * provide a custom ComponentSupplier.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so whichever onAttach overload runs second does nothing; if
            // injection throws it is not retried.
            injected = true;
            // Throws ClassCastException if the component does not implement this fragment's
            // injector.
            CollectionVideoFaceListFragmentInjector injector =
                    (CollectionVideoFaceListFragmentInjector) produce();
            CollectionVideoFaceListFragment uncheckedThis =
                    Unchecked.cast(this);
            injector.injectCollectionVideoFaceListFragment(uncheckedThis);
        }
    }

    public boolean injected;

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // baseContext is never rebuilt, so a later attach to a different activity fails this
        // check.
        Checks.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectIfNeeded();
    }
}
