/*
 * Extension setters that write VISIBLE or GONE; visible forwards to setGone, so visible(true) sets
 * GONE.
 */
package app.ext

import android.view.View
import android.view.ViewGroup

/** VISIBLE when [visible] is true, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** GONE when [gone] is true, else VISIBLE. */
fun View.setGone(gone: Boolean) {
    // The reverse of setVisible: setGone(true) gives the same result as setVisible(false).
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** GONE when [gone] is true, else VISIBLE (as its caller, the face-swap scroll guide, reads it). */
fun View.visible(gone: Boolean) = setGone(gone)

/** Takes the view out of its parent, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
