/*
 * One-method callback with no arguments, usable as a lambda.
 */
package popup;

public interface ConfirmListener {
    void onConfirm();
}
