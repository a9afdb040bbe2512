/*
 * Wires Dagger Hilt injection into VideoTemplateEditingActivity. The constructor registers a
 * context listener that calls inject(), which takes the activity component from produce(), casts
 * it to VideoTemplateEditingActivityInjector and injects the concrete activity. produce() reads
 * the component from an ActivityComponentManager that innerProducer() creates lazily and caches.
 */
package com.elvivan.module.template.activity;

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

public abstract class Hilt_VideoTemplateEditingActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V ,P> implements ChainedProducer {
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VideoTemplateEditingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener(){
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so later calls return at once, and an injection
            // that throws is not retried.
            injected = true;
            ((VideoTemplateEditingActivityInjector) produce()).injectVideoTemplateEditingActivity(((VideoTemplateEditingActivity) Unchecked.cast(this)));
        }
    }

    /**
     * Provides a new instance of the container {@link ActivityComponentManager}. Override to
     * supply a different container.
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
        // The unlocked read skips locking once the manager exists. The second read, under the
        // lock, stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view models requested through this activity's default factory to Hilt's activity
        // factory, which wraps the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
