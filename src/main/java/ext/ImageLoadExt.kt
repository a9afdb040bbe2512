/*
 * Image helpers for ImageView: loadImage goes through Glide and reports completion from a request
 * listener, loadBitmap sets an already decoded bitmap at once, and loadWatermark hands its path to
 * load2.
 */
package ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [data] (a URL or a file path) with Glide and runs [onDone] once the load has ended,
 * whether the image arrived or the load failed.
 */
fun ImageView.loadImage(data: Any?, onDone: () -> Unit) {
    // Glide.with(this) ties the request to the screen that holds the view, and into(this) replaces
    // any earlier request on the same view.
    Glide.with(this).load(data).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onDone()
            // False lets Glide go on and put its error drawable on the view itself.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onDone()
            // False lets Glide set the drawable into the view; the listener runs first, so onDone
            // fires just before the image shows.
            return false
        }
    }).into(this)
}

/** Shows an already decoded [bitmap] (nothing when it is null), then runs [onDone]. */
fun ImageView.loadBitmap(bitmap: Bitmap?, onDone: () -> Unit) {
    setImageBitmap(bitmap)
    onDone()
}

/** Shows the watermark picture stored at [path]. */
fun ImageView.loadWatermark(path: String?) = load2(path)
