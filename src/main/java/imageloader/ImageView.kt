/*
 * The same Glide helpers: load2 starts the load into the view, load2Into exposes it statically to
 * Java, and load forwards to load2.
 */
package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads [data] (a URL, file path, File, Uri, drawable resource id, Bitmap or Drawable) into the
 * ImageView with Glide.
 */
fun ImageView.load2(data: Any?) {
    Glide.with(this).load(data).into(this)
}

@JvmName("load2Into")
fun load2(imageView: ImageView, data: Any?) = imageView.load2(data)

/** Same as [load2]. */
fun ImageView.load(data: Any?) = load2(data)
