package ext

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/** A dimension of the app's resources in pixels, read through this context. */
fun Context.getContextDimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun Context.getContextDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getContextDimen(@DimenRes id: Int): Float = context.getContextDimen(id)

fun View.getContextDimenPixel(@DimenRes id: Int): Int = context.getContextDimenPixel(id)
