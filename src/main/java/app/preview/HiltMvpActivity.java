/*
 * Base activity that builds its Hilt component on demand and injects itself once its context is
 * available. The constructor registers a context listener, which calls injectIfNeeded. That method
 * gets the component through produce(), casts it to TemplatePreviewInjector and injects the
 * activity as a TemplatePreviewActivity. innerProducer creates the component manager lazily under
 * a lock. The view model factory is routed through Hilt's activity factory.
 */
package app.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.supply.ChainedProducer;
import app.supply.Unchecked;

import com.elvivan.module.valvirio.meis.preview.TemplatePreviewActivity;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class HiltMvpActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P>
        implements ChainedProducer {

    /**
     * Volatile so the double-checked null test in innerProducer sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice if the context callback fires more than once.
     */
    public boolean injected = false;

    public HiltMvpActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    /**
     * Injects the activity once, when its context becomes available.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // TemplatePreviewInjector.
            TemplatePreviewInjector injector = ((TemplatePreviewInjector) produce());
            injector.inject((TemplatePreviewActivity) Unchecked.cast(this));
        }
    }

    /**
     * Creates the component manager returned by {@link #innerProducer()}. This
     * method is only called once.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt-created view models are resolved first and others
        // fall back to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                                                                          super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object produce() {
        return this.innerProducer().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager innerProducer() {
        // The lock-free first check skips locking once the manager exists; the second check inside
        // stops two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
