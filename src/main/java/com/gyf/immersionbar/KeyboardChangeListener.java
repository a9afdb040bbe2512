/*
 * Callback that reports whether the soft keyboard is shown, with input details.
 */
package com.gyf.immersionbar;

public interface KeyboardChangeListener {

    void onKeyboardChanged(boolean isPopKeyboard, SoftInputInfo info);
}
