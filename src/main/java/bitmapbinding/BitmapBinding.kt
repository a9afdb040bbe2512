package bitmapbinding

import android.graphics.Bitmap
import android.widget.ImageView

/** Puts a loaded bitmap into an image view. */
object BitmapBinding {
    @JvmStatic
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }
}
