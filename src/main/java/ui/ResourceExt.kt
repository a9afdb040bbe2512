package ui

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Colour of a resource id, resolved against the receiver's context. */
@ColorInt
fun Context.getContextColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
fun View.getContextColor(@ColorRes id: Int): Int = context.getContextColor(id)

@ColorInt
fun Fragment.getContextColor(@ColorRes id: Int): Int = requireContext().getContextColor(id)

@ColorInt
fun View.getViewColor(@ColorRes id: Int): Int = context.getContextColor(id)

@ColorInt
fun Context.getViewColor(@ColorRes id: Int): Int = getContextColor(id)

@ColorInt
fun Fragment.getViewColor(@ColorRes id: Int): Int = requireContext().getContextColor(id)

@ColorInt
@JvmName("getViewColorOf")
fun getViewColor(view: View, @ColorRes id: Int): Int = view.context.getContextColor(id)

@ColorInt
@JvmName("getContextColorOf")
fun getContextColor(context: Context, @ColorRes id: Int): Int = context.getContextColor(id)
