/*
 * Builder only records the view and layout, and show() creates a SkeletonView that inflates at
 * once. SkeletonView keeps the placeholder and the view's earlier visibility between show() and
 * hide(), so both must be called on the returned instance.
 */
package skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Placeholder ("skeleton") screens: `SkeletonFactory.bind(view).load(layout).show()` puts the
 * placeholder layout in the view's place until the returned [SkeletonView] is hidden.
 */
object SkeletonFactory {
    @JvmStatic
    fun bind(view: View): Builder = Builder(view)

    class Builder(private val view: View) {
        @LayoutRes
        private var layoutRes: Int = 0

        fun load(@LayoutRes layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun show(): SkeletonView = SkeletonView(view, layoutRes).apply { show() }
    }
}

/** A placeholder shown over a view: the view is hidden and the placeholder takes its slot in the parent. */
class SkeletonView(private val view: View, @LayoutRes private val layoutRes: Int) {
    private var placeholder: View? = null
    private var oldVisibility = View.VISIBLE

    fun show() {
        // A second show is ignored, so the saved visibility is not overwritten with INVISIBLE.
        if (placeholder != null) return
        val parent = view.parent as? ViewGroup ?: return
        val skeleton = LayoutInflater.from(view.context).inflate(layoutRes, parent, false)
        oldVisibility = view.visibility
        view.visibility = View.INVISIBLE
        // The placeholder is inserted right after the view with the view's own layout params, so
        // it follows the same size rules.
        parent.addView(skeleton, parent.indexOfChild(view) + 1, view.layoutParams)
        placeholder = skeleton
    }

    fun hide() {
        val skeleton = placeholder ?: return
        (skeleton.parent as? ViewGroup)?.removeView(skeleton)
        // Restores whatever visibility the view had before show, so a GONE view stays GONE.
        view.visibility = oldVisibility
        placeholder = null
    }
}
