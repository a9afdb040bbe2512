package ext

import androidx.annotation.DimenRes
import com.chad.library.adapter.base.BaseQuickAdapter

/** Dimension of the adapter's context, in pixels as a float. */
fun BaseQuickAdapter<*, *>.getAdapterDimen(@DimenRes id: Int): Float = context.resources.getDimension(id)
