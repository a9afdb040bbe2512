/*
 * A lifecycle call saved for replay; getOrder gives its stage to unwindTo.
 */
package app.fragment;

public interface LifecycleAction {
    void apply(LifecycleListener lifecycleListener);

    int getOrder();
}
