/*
 * Wraps an ARouter Postcard with the view it is started from, so a route can be opened from that
 * view's context without the caller passing one.
 */
package navigator

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.Postcard

/**
 * Ties an ARouter postcard to the view a route is opened from: the view's context (its activity)
 * starts the route, so no new task is needed.
 */
object ViewNavigator {
    @JvmStatic
    fun bindView(postcard: Postcard, view: View?): BoundPostcard = BoundPostcard(postcard, view)

    class BoundPostcard(val postcard: Postcard, private val view: View?) {
        // With no view, null is passed as the context.
        fun navigation(): Any? = postcard.navigation(view?.context)

        // An explicit context wins; the view's context is only the fallback.
        fun navigation(context: Context?): Any? = postcard.navigation(context ?: view?.context)
    }
}
