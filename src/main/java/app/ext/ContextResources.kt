package app.ext

import android.content.Context
import androidx.annotation.DimenRes

/** A dimension resource in pixels (float), for callers that name the context. */
fun getContextDimen(context: Context, @DimenRes id: Int): Float = context.resources.getDimension(id)

/** A dimension resource as a whole number of pixels. */
fun Context.getContextDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
