/*
 * Adds field injection to a BaseBindingActivity. When the context becomes available, inject asks
 * the lazily built ActivityComponentManager for the activity component, casts it to
 * CallShowManageActivityInjector and injects the concrete CallShowManageActivity. The injected
 * flag makes this a one-time step. The default ViewModel factory is wrapped so that view models
 * resolve through the same component.
 */
package com.elvivan.module.function.mine.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseBindingActivity;

import app.supply.ChainedProducer;

import app.supply.Unchecked;

public abstract class Hilt_CallShowManageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CallShowManageActivity() {
        // The superclass constructor runs implicitly here. registerContextListener is final, so
        // this constructor-time call cannot reach a subclass override.
        registerContextListener();
    }

    public void inject() {
        // If the flag is already true, the method returns at once. The flag is set before the
        // component is used, so a second call during injection is a no-op.
        if (!injected) {
            injected = true;
            ((CallShowManageActivityInjector) produce()).inject((CallShowManageActivity) Unchecked.cast(this));
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object produce() {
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
