/*
 * Sets GONE or VISIBLE from one flag and never uses INVISIBLE.
 */
package app.ext

import android.view.View

/** Hides the view (GONE) when [gone] holds, else shows it. */
fun View.goneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
