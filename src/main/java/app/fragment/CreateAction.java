/*
 * Holds a deferred onCreate call: the saved-state Bundle given to LifecycleDelegate.onCreate is
 * kept and later handed to the listener's onCreate.
 */
package app.fragment;

import android.os.Bundle;

public final class CreateAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final Bundle savedInstanceState;

    public CreateAction(LifecycleDelegate fragmentLifecycleDelegate, Bundle bundle) {
        this.delegate = fragmentLifecycleDelegate;
        this.savedInstanceState = bundle;
    }

    @Override
    public final int getOrder() {
        // Order 1, so onDestroy's unwindTo(1) pops it when it is at the queue tail.
        return 1;
    }

    @Override
    public final void apply(LifecycleListener lifecycleListener) {
        LifecycleDelegate.getListener(this.delegate).onCreate(this.savedInstanceState);
    }
}
