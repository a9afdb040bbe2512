/*
 * Base for CustomFaceSwapActivity that injects its fields once and exposes the activity-level
 * component. The constructor registers a context listener whose callback calls inject. inject gets
 * the component through produce, which asks the lazily built ActivityComponentManager for it, then
 * casts it to CustomFaceSwapActivitySubcomponent and injects this activity. The injected flag
 * makes later inject calls do nothing. The default view model factory is routed through the
 * framework's activity factory helper.
 */
package com.elvivan.module.customface;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BasePreloadActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class Hilt_CustomFaceSwapActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadActivity<VB, V, P, T> implements ChainedProducer {
    /**
     * Volatile so that the unlocked null check in innerProducer sees a fully published manager
     * written by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the component injects anything. A second inject call, even one triggered
     * during injection, therefore returns without injecting twice.
     */
    public boolean injected = false;

    public Hilt_CustomFaceSwapActivity() {
        registerOnContextAvailableListener();
    }

    // Members are injected as soon as the activity has a context.
    private void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object produce() {
        // Each call asks the manager for its component. The cast in inject needs that component to
        // implement CustomFaceSwapActivitySubcomponent.
        return innerProducer().generatedComponent();
    }

    // Lazily creates the component manager, double-checked under a lock.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CustomFaceSwapActivitySubcomponent)produce()).inject(Unchecked.cast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested from this activity can be
        // built from the injection graph, with the original factory as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
