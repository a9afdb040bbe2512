/*
 * Injects a CallShowMakeSuccessActivity through a Hilt activity component as soon as its context
 * becomes available. The constructor registers a listener that calls inject. inject takes the
 * component from an ActivityComponentManager created on first use and injects once, guarded by the
 * injected flag. The ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.elvivan.module.function.reloading.extra.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_CallShowMakeSuccessActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a second context-available event or a direct call leaves the
     * existing fields alone.
     */
    public boolean injected = false;

    public Hilt_CallShowMakeSuccessActivity() {
        // Registering here, before any lifecycle callback runs, makes injection part of activity
        // creation instead of a step that subclasses must remember.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base one, so ViewModels known to Hilt are built with injection
        // and the others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object produce() {
        return innerProducer().generatedComponent();
    }

    // Lazily creates the component manager once, with double-checked locking
    @Override
    public final ActivityComponentManager innerProducer() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CallShowMakeSuccessActivitySubcomponent) produce()).inject((CallShowMakeSuccessActivity) Unchecked.cast(this));
        }
    }
}
