package app.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** A dimension resource as a whole number of pixels, resolved against the view's context. */
fun View.getViewDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** A drawable resource, resolved against the view's context. */
fun View.getViewDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/** Takes a floating view off the screen: out of the layout that holds it. */
fun View.removeFloatView() {
    (parent as? ViewGroup)?.removeView(this)
}
