/*
 * Adds field injection to FaceVerificationActivity over BaseMvpActivity. A constructor-registered
 * listener calls inject when the context is ready. Unlike the other bases here, inject casts the
 * component to FaceVerificationActivitySubcomponent and calls injectFaceVerificationActivity. The
 * manager is built lazily and only once, and the injected flag stops a second injection.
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

public abstract class Hilt_FaceVerificationActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FaceVerificationActivity() {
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
            ((FaceVerificationActivitySubcomponent) produce()).injectFaceVerificationActivity((FaceVerificationActivity) Unchecked.cast(this));
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object produce() {
        // This returns the component held by the manager, built on first use by innerProducer.
        // inject and any ChainedProducer caller therefore share one component.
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
