/*
 * Fills MessageCenterActivity's members from its activity component when a context first becomes
 * available, and builds the default ViewModel factory from the same activity. The constructor
 * registers the listener. inject calls produce, which asks innerProducer for the shared manager,
 * takes its generatedComponent() and casts it to MessageCenterActivitySubcomponent. innerProducer
 * creates that manager once and keeps it in componentManager for every later call.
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

/**
 * Base that injects an MessageCenterActivity from a lazily built activity component. inject casts
 * this to MessageCenterActivity, so any other subclass fails there with ClassCastException.
 */
public abstract class Hilt_MessageCenterActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
    /**
     * Null until innerProducer first runs; after that every produce call reuses it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MessageCenterActivity() {
        super();
        registerContextListener();
    }

    // Injects the activity once its context becomes available.
    private void registerContextListener() {
        // The context argument is unused; inject works from this activity alone.
        this.addOnContextAvailableListener((context) -> inject());
    }

    public void inject() {
        // The flag is set before injecting, so repeat context callbacks do nothing, and an inject
        // that throws is not retried.
        if (!injected) {
            injected = true;
            ((MessageCenterActivitySubcomponent) produce()).injectMessageCenterActivity((MessageCenterActivity) Unchecked.cast(this));
        }
    }

    /**
     * innerProducer calls this at most once, under the lock; overriding it changes which manager
     * builds the component.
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
        // Double-checked creation. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes only one get created.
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
        // getActivityFactory gets the superclass factory as its fallback, and the result becomes
        // this activity's default ViewModel factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
    }
}
