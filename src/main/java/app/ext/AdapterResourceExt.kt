package app.ext

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter

/** Dimension of the adapter's context, in pixels as a float. */
fun BaseQuickAdapter<*, *>.getAdapterDimen(@DimenRes id: Int): Float = context.resources.getDimension(id)

/** Dimension of the adapter's context, as whole pixels. */
fun BaseQuickAdapter<*, *>.getAdapterDimenPixel(@DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

/** Colour of the adapter's context. */
fun BaseQuickAdapter<*, *>.getAdapterColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
