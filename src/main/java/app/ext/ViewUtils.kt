/*
 * Static visibility setters that can be called from Java; each does nothing for a null view and
 * otherwise writes VISIBLE or a single hiding state.
 */
package app.ext

import android.view.View
import android.view.ViewGroup

/** Visibility helpers: each sets a view's visibility from one condition. */
object ViewUtils {
    /** GONE when [gone], else VISIBLE. */
    @JvmStatic
    fun setGone(view: View?, gone: Boolean) {
        // setGone(v, x) gives the same result as setVisible(v, !x).
        view?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // The mirror of setGone, with the flag the other way round.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** INVISIBLE when [hidden] (keeps its space), else VISIBLE. */
    @JvmStatic
    fun setHidden(view: View?, hidden: Boolean) {
        view?.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    /** Takes the view out of its parent, if it has one. */
    @JvmStatic
    fun removeParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
