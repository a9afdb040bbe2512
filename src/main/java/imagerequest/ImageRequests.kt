package imagerequest

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's entry to image requests: the request manager of a view or a context. */
object ImageRequests {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
