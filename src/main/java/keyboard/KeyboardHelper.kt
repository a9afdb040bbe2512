/*
 * Dismisses the keyboard from a touch: given the event and the focused view, it decides by screen
 * position whether to drop focus and close the soft input.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Soft keyboard helpers for screens with a text input.
 */
object KeyboardHelper {
    /**
     * Hides the keyboard when a touch lands outside the focused input: the focus is cleared and the
     * window's soft input is closed. Touches on the input itself, or with a focused view that is no
     * text input, change nothing.
     */
    @JvmStatic
    fun hideKeyboardOnTouchOutside(ev: MotionEvent, focused: View, activity: Activity) {
        if (focused !is EditText) return
        val bounds = Rect()
        focused.getGlobalVisibleRect(bounds)
        // The raw coordinates are compared with the input's visible rectangle, so on a partly
        // hidden input only the part on screen counts as a touch on it.
        if (bounds.contains(ev.rawX.toInt(), ev.rawY.toInt())) return
        focused.clearFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
