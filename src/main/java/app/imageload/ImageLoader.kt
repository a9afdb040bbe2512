/*
 * Wraps image loading behind one object. Most methods build a request through ImageRequests and
 * either load into an AppCompatImageView or target asynchronously or just start a load. The fetch
 * methods instead go through Glide directly and block the calling thread on submit().get() until
 * the image arrives, returning null when the load fails or the wait is interrupted. The two scaled
 * loaders size the view's layout params from the decoded bitmap's aspect ratio before binding it
 * through BitmapBinding.
 */
package app.imageload

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import bitmapbinding.BitmapBinding
import com.bumptech.glide.Glide
import imagerequest.ImageRequests
import java.util.concurrent.ExecutionException
import com.bumptech.glide.request.transition.Transition

/**
 * 加载图片工具类
 */
object ImageLoader {

    /**
     * 根据宽度,高度加载图片到imageView
     */
    fun loadIntoImageView(url: Any?, @Px width: Int, @Px height: Int, imageView: AppCompatImageView) {
        // override makes the image decode at the given pixel size instead of the view's measured
        // size.
        ImageRequests.with(imageView).load(url).override(width, height).into(imageView)
    }

    /**
     * 根据宽,高加载图片
     */
    fun loadWithTransform(context: Context, url: Any?, @Px width: Int, @Px height: Int) {
        // The returned future is discarded, so this only starts a load at the given size. DATA
        // caches the unmodified source data on disk for later requests.
        ImageRequests.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).submit(width, height)
    }

    /**
     * 加载图片，返回drawable
     */
    fun fetchDrawable(context: Context, url: Any?): Drawable? {
        try {
            // get() blocks until the load finishes. Only ExecutionException and
            // InterruptedException become null; other exceptions propagate.
            return Glide.with(context).load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 加载图片，并设置占位大小
     */
    fun loadWithPlaceholder(
        url: Any?, defaultImageId: Int, @Px width: Int, @Px height: Int, imageView: AppCompatImageView
    ) {
        // One resource ID serves as the placeholder while loading, the image on error, and the
        // fallback when url is null.
        ImageRequests.with(imageView).load(url).placeholder(defaultImageId).error(defaultImageId)
                .fallback(defaultImageId).override(width, height).into(imageView)
    }

    /**
     * 加载图片到target
     */
    fun loadBitmapTarget(context: Context, url: Any?, customTarget: CustomTarget<Bitmap>) {
        ImageRequests.with(context).asBitmap().load(url).into(customTarget)
    }

    /**
     * 加载到ImageView
     */
    fun loadTransformed(url: Any?, imageView: AppCompatImageView) {
        ImageRequests.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)
    }

    /**
     * 加载图片，返回bitmap
     */
    fun fetchSizedBitmap(context: Context, url: Any?, overrideWidth: Int, overrideHeight: Int): Bitmap? {
        try {
            // The bitmap is decoded at overrideWidth by overrideHeight; a failure ends in the null
            // below.
            return Glide.with(context).asBitmap().load(url).override(overrideWidth, overrideHeight)
                .submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 根据高度加载图片，高度大小固定，宽度按比例变化
     */
    fun loadScaledWidth(img_url: Any?, @Px heightScale: Int, imageView: AppCompatImageView) {
        val simpleTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                val height = heightScale
                // Integer math keeps the ratio: heightScale 300 with an 800x600 bitmap gives
                // 300*800/600 = 400 wide. Multiplying first avoids truncating 800/600 to 1.
                val width: Int = heightScale * resource.width / resource.height
                val para: ViewGroup.LayoutParams = imageView.layoutParams
                para.height = height
                para.width = width
                BitmapBinding.setImageBitmap(imageView, resource)
            }

            // Left empty, so clearing the request does not reset the view's image or layout
            // params.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        }
        ImageRequests.with(imageView).asBitmap().load(img_url).into(simpleTarget)
    }


    /**
     * Same blocking pattern as fetchSizedBitmap, but with no size override.
     */
    fun fetchBitmap(context: Context, url: Any?): Bitmap? {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 根据宽度加载图片，宽度大小固定，高度按比例变化
     */
    fun loadScaledHeight(img_url: Any?, @Px widthScale: Int, imageView: AppCompatImageView) {
        val simpleTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                val width = widthScale
                // Mirror of loadScaledWidth: widthScale 300 with a 600x900 bitmap gives
                // 300*900/600 = 450 high.
                val height: Int = widthScale * resource.height / resource.width
                val para: ViewGroup.LayoutParams = imageView.layoutParams
                para.height = height
                para.width = width
                BitmapBinding.setImageBitmap(imageView, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        }
        ImageRequests.with(imageView).asBitmap().load(img_url).into(simpleTarget)
    }
}
