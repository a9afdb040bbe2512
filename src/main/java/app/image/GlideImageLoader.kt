/*
 * Supplies bitmaps to the Unicorn SDK through Glide in two ways. The first is asynchronous,
 * handing the result to a listener through a sized target. The second blocks on a submitted
 * request and returns the bitmap or null, without applying width or height.
 */
package app.image

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget as SizedTarget
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.bumptech.glide.request.transition.Transition

/**
 * 七鱼 sdk 图片加载器
 */
class GlideImageLoader(val context: Context) : UnicornImageLoader {
    override fun loadImage(uri: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
        var w = width
        var h = height
        // Non-positive sizes become Int.MIN_VALUE, which equals Glide's Target.SIZE_ORIGINAL, so a
        // width of 0 loads at the image's own width.
        if (w <= 0) {
            w = Int.MIN_VALUE
        }
        if (h <= 0) {
            h = Int.MIN_VALUE
        }
        Glide.with(context).asBitmap().load(uri).into(object : SizedTarget<Bitmap>(w, h) {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener?.onLoadComplete(resource)
            }

            // No reference to the bitmap is kept here, so there is nothing to release when Glide
            // clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}

        })
    }

    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        return try {
            // get() blocks the calling thread until the load ends, so this must run off the main
            // thread; load failures or interruption return null.
            Glide.with(context).asBitmap().load(uri).submit().get()
        } catch (e: java.util.concurrent.ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: java.lang.InterruptedException) {
            e.printStackTrace()
            null
        }
    }
}
