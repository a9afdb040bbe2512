package app.ext

import android.view.View

/** Hides the view (GONE) when hidden is true, shows it otherwise. */
fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}
