/*
 * Deferred onResume call that carries only its delegate; apply calls onResume on that delegate's
 * listener.
 */
package app.fragment;

public final class ResumeAction implements LifecycleAction {
    public final LifecycleDelegate delegate;

    public ResumeAction(LifecycleDelegate fragmentLifecycleDelegate) {
        this.delegate = fragmentLifecycleDelegate;
    }

    @Override
    public final int getOrder() {
        // Order 5: onPause's unwindTo(5) pops it, undoing a resume that never reached a listener.
        return 5;
    }

    @Override
    public final void apply(LifecycleListener lifecycleListener) {
        LifecycleDelegate.getListener(this.delegate).onResume();
    }
}
