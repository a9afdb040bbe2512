/*
 * Declares one abstract accessor and holds no state, so each subclass supplies the wait value
 * itself.
 */
package app.config5;

/**
 * Base of LogResponse: a log upload's answer, which tells how long to wait before the next
 * request. LogResponse compares and hashes by this value.
 */
public abstract class StartCameraClosure {

    public abstract long getNextRequestWaitMillis();
}
