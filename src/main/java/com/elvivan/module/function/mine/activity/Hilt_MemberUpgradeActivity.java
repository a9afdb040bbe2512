/*
 * Adds field injection to MemberUpgradeActivity over BaseMvpActivity. When the context becomes
 * available, inject takes the activity component from a lazily created ActivityComponentManager
 * and injects the activity through MemberUpgradeActivityInjector. The injected flag keeps this to
 * one pass. The ViewModel factory is wrapped around the superclass factory.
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

public abstract class Hilt_MemberUpgradeActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked and set only by inject. Once it is true, later context callbacks leave the
     * activity's fields untouched.
     */
    public boolean injected = false;

    public Hilt_MemberUpgradeActivity() {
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
            ((MemberUpgradeActivityInjector) produce()).inject((MemberUpgradeActivity) Unchecked.cast(this));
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
        // The volatile read outside the lock makes later calls cheap, and the repeated check
        // inside the lock ensures createComponentManager runs once.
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
        // The superclass factory is passed as the fallback for view models that the Hilt factory
        // does not build.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
    }
}
