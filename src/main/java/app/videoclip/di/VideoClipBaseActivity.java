/*
 * Base MVP activity that wires Hilt member injection into the video clip screen. The constructor
 * registers a context listener, so injection runs once the activity first has a context. inject
 * then casts the generated component to VideoClipComponent and injects this activity into it. The
 * component comes from an ActivityComponentManager that is created lazily under double-checked
 * locking. The default view-model factory is wrapped in Hilt's activity factory so view models can
 * receive injected dependencies.
 */
package app.videoclip.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import app.mvp.BaseView;
import app.mvp.BasePresenter;

import app.supply.ChainedProducer;
import app.supply.Unchecked;

public abstract class VideoClipBaseActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements ChainedProducer {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public VideoClipBaseActivity() { registerContextListener(); }
    private void registerContextListener() { addOnContextAvailableListener(new OnContextAvailableListener() { @Override public void onContextAvailable(Context ctx) { inject(); } }); }
    // Members are injected only once, on the first available context.
    public void inject() { if (!injected) { injected = true; ((VideoClipComponent) produce()).inject(Unchecked.cast(this)); } }
    public ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this); }
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()); }
    @Override public final Object produce() { return innerProducer().generatedComponent(); }
    /**
     * componentManager is volatile, so the unlocked null check sees a fully built manager. The
     * second check inside the lock stops two racing threads from each creating a manager.
     */
    @Override public final ActivityComponentManager innerProducer() { if (componentManager == null) { synchronized (componentLock) { if (componentManager == null) { componentManager = createComponentManager(); } } } return componentManager; }
}
