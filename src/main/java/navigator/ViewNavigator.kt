package navigator

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.Postcard

/**
 * Ties a route to the view it is opened from, so the route starts from that view's context (its
 * activity) rather than from the application.
 */
object ViewNavigator {

    class BoundPostcard(private val postcard: Postcard, private val view: View?) {
        /** Opens the route from the bound view's context. */
        fun navigation(): Any? = postcard.navigation(view?.context)

        /** Opens the route from [context], or from the bound view's context when it is null. */
        fun navigation(context: Context?): Any? = postcard.navigation(context ?: view?.context)
    }

    @JvmStatic
    fun bindView(postcard: Postcard, view: View?): BoundPostcard = BoundPostcard(postcard, view)
}
