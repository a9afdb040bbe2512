/*
 * Records an onInflate call that arrived before any listener existed. apply later passes the
 * stored activity, attrs Bundle and saved state to onInflate on the listener it reads back from
 * the delegate.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final Activity activity;
    public final Bundle attrs;
    public final Bundle savedInstanceState;

    public ActivityCreatedAction(LifecycleDelegate fragmentLifecycleDelegate, Activity activity, Bundle bundle, Bundle bundle2) {
        this.delegate = fragmentLifecycleDelegate;
        this.activity = activity;
        this.attrs = bundle;
        this.savedInstanceState = bundle2;
    }

    @Override
    public final int getOrder() {
        // Order 0 is below every unwindTo threshold the delegate uses (1, 2, 4 and 5), so no
        // teardown callback pops this action.
        return 0;
    }

    @Override
    public final void apply(LifecycleListener lifecycleListener) {
        LifecycleDelegate.getListener(this.delegate).onInflate(this.activity, this.attrs, this.savedInstanceState);
    }
}
