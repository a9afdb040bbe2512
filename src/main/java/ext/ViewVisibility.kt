/*
 * Visibility switches under several names, all reducing to VISIBLE or GONE, plus removal from the
 * parent. None of them sets INVISIBLE, so a hidden view always gives up its layout space.
 */
package ext

import android.view.View
import android.view.ViewGroup

/** VISIBLE when [visible] is true, else GONE. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** GONE when [gone] is true, else VISIBLE. */
fun View.gone(gone: Boolean) {
    // gone(true) has the same effect as visible(false).
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** GONE when [gone] is true, else VISIBLE. */
fun View.setGone(gone: Boolean) = gone(gone)

/** VISIBLE when [visible] is true, else GONE. */
fun View.setVisibleOrGone(visible: Boolean) = visible(visible)

/** Takes the view out of its parent, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** VISIBLE when [visible] is true, else GONE. */
fun View.setVisible(visible: Boolean) = visible(visible)
