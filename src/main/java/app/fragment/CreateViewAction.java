/*
 * Defers the listener's onCreateView. LifecycleDelegate builds an empty FrameLayout and returns it
 * at once; this action later fills that frame with the view the listener creates from the stored
 * inflater, container and saved state.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewAction implements LifecycleAction {
    public final LifecycleDelegate delegate;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedInstanceState;
    public final FrameLayout frameLayout;

    public CreateViewAction(LifecycleDelegate fragmentLifecycleDelegate, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.delegate = fragmentLifecycleDelegate;
        this.frameLayout = frameLayout;
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.savedInstanceState = bundle;
    }

    @Override
    public final int getOrder() {
        // Order 2: onDestroyView's unwindTo(2) pops it, and onDestroy's unwindTo(1) would too.
        return 2;
    }

    @Override
    public final void apply(LifecycleListener lifecycleListener) {
        // Clearing first removes the error UI that onCreateView put in the frame while no listener
        // existed, so the listener's view replaces it instead of sitting beside it.
        this.frameLayout.removeAllViews();
        this.frameLayout.addView(LifecycleDelegate.getListener(this.delegate).onCreateView(this.inflater, this.container, this.savedInstanceState));
    }
}
