/*
 * Static access to Glide's request manager for a context or a view, from which callers build and
 * start their image loads.
 */
package imagerequest

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The image-loading requests of a context or view (the image library's request manager). */
object ImageRequests {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
