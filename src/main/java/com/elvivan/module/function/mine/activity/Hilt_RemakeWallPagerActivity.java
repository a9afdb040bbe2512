/*
 * Base class for RemakeWallPagerActivity that injects its dependencies as soon as the activity's
 * context becomes available. The constructor registers a context listener, and that listener calls
 * inject. inject asks produce for the activity component, casts it to
 * RemakeWallPagerActivityInjector and hands it this activity. produce goes through innerProducer,
 * which builds one ActivityComponentManager lazily and reuses it after that.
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
 * Written for this build like the other Hilt_ bases (none was in the tree). Base that injects a
 * RemakeWallPagerActivity from a lazily created component. Both the
 * component cast and the activity cast in inject must hold, or inject throws ClassCastException.
 */
public abstract class Hilt_RemakeWallPagerActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB,V,P> implements ChainedProducer {
    /**
     * Null until innerProducer first runs. After that, the same manager, and so the same
     * component, serves every later produce call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RemakeWallPagerActivity() {
        super();
        registerContextListener();
    }

    // Injects the activity once its context becomes available.
    private void registerContextListener() {
        // AndroidX runs context-available listeners from ComponentActivity.onCreate, so injected
        // fields are set before a subclass's code after super.onCreate runs.
        this.addOnContextAvailableListener((context) -> inject());
    }

    public void inject() {
        // The guard keeps injection to one run per instance. The flag is set before the component
        // is asked, so a failure leaves it set.
        if (!injected) {
            injected = true;
            ((RemakeWallPagerActivityInjector) produce()).inject((RemakeWallPagerActivity) Unchecked.cast(this));
        }
    }

    /**
     * innerProducer calls this at most once per activity, inside the lock.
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
        // The volatile read outside the lock is safe to reuse. The recheck inside the lock keeps
        // creation to one manager per activity.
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
     * Hilt's activity factory wraps the factory from super and falls back to it for ViewModels
     * Hilt does not provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                    super.getDefaultViewModelProviderFactory());
    }
}
