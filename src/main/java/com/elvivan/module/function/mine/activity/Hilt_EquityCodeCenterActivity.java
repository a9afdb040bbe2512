/*
 * Adds field injection to EquityCodeCenterActivity on top of BaseMvpActivity. A context-available
 * listener calls inject, which fetches the component from a lazily built ActivityComponentManager.
 * inject then casts that component to EquityCodeCenterActivityInjector and injects the activity
 * once. The manager, its lock and the injected flag form the shared state behind produce and
 * innerProducer.
 */
package com.elvivan.module.function.mine.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;

import app.mvp.BaseView;

import app.supply.ChainedProducer;

import app.supply.Unchecked;

public abstract class Hilt_EquityCodeCenterActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_EquityCodeCenterActivity() {
        // The listener is registered in the constructor, so it is in place before onCreate, where
        // the context-available event is dispatched.
        super();
        registerContextListener();
    }

    // Injects the activity once its context becomes available.
    private void registerContextListener() {
        this.addOnContextAvailableListener((context) -> inject());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((EquityCodeCenterActivityInjector) produce()).inject((EquityCodeCenterActivity) Unchecked.cast(this));
        }
    }

    /**
     * innerProducer calls this once, under the lock. The method is public and not final, so a
     * subclass override decides which manager is used.
     */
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
}
