/*
 * Adds field injection to a BaseBindingActivity for ContactServiceActivity. The constructor
 * registers a listener, and on context availability inject obtains the activity component from a
 * lazily created ActivityComponentManager and injects the activity through
 * ContactServiceActivityInjector. The injected flag limits this to one injection. The ViewModel
 * factory is wrapped around the superclass factory.
 */
package com.elvivan.module.function.mine.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseBindingActivity;

import app.supply.ChainedProducer;

import app.supply.Unchecked;

public abstract class Hilt_ContactServiceActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    /**
     * Used only by innerProducer, as the monitor while componentManager is being created.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ContactServiceActivity() {
        // registerContextListener is final, so calling it during construction cannot run a
        // subclass override.
        registerContextListener();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ContactServiceActivityInjector) produce()).inject((ContactServiceActivity) Unchecked.cast(this));
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object produce() {
        // inject casts this result, so the component must implement ContactServiceActivityInjector
        // or a ClassCastException follows.
        return innerProducer().generatedComponent();
    }

    @Override
    public final ActivityComponentManager innerProducer() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity once its context becomes available.
    public final void registerContextListener() {
        this.addOnContextAvailableListener((context) -> inject());
    }
}
