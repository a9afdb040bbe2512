/*
 * Resolves a dimension resource to pixels as a float; the View form delegates to its context.
 */
package app.ext

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/** A dimension resource in pixels, as a float. */
fun Context.getViewDimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.getViewDimen(@DimenRes id: Int): Float = context.getViewDimen(id)
