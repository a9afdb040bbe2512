/*
 * A Boolean over visibility: an INVISIBLE view reads as false, and writing false makes it VISIBLE.
 */
package ext

import android.view.View

/** GONE when set to true, VISIBLE when set to false; reads whether the view is GONE. */
var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }
