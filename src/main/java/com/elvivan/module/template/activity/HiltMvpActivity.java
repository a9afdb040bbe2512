/*
 * Supplies the Hilt injection setup for an MVP activity. The constructor registers a
 * context-available listener, and when it fires, injectIfNecessary takes the component from a
 * lazily built activity component manager and injects this instance as a VideoTailorActivity. The
 * manager is created once under a lock and then reused. The default ViewModel factory is routed
 * through Hilt's activity factory.
 */
package com.elvivan.module.template.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * Hilt base for {@link VideoTailorActivity}: creates the component lazily and injects once a context exists.
 */
public abstract class HiltMvpActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager and is held only inside componentManager().
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so any later call of injectIfNecessary on this instance skips
     * injection.
     */
    public boolean injected = false;

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltMvpActivity.this.injectIfNecessary();
            }
        });
    }

    /**
     * Registering in the constructor puts the listener in place before the activity receives its
     * context.
     */
    public HiltMvpActivity() {
        this.registerContextListener();
    }

    public void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((VideoTailorActivityInjector) generatedComponent()).injectVideoTailorActivity((VideoTailorActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    final public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the superclass factory through Hilt so view models requested with the default factory
     * can receive injected dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
