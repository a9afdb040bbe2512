package ext

import android.view.View

/** Whether the view is GONE; setting true hides it (GONE), false shows it (VISIBLE). */
var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }
