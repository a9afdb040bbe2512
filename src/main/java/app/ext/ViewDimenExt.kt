package app.ext

import android.view.View
import androidx.annotation.DimenRes

/** A dimension resource as a whole number of pixels, resolved against the view's context. */
fun View.getViewDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
