/*
 * Resource lookups as extensions on Context, View and Fragment: dimensions as a float or whole
 * pixels, and strings. The View and Fragment forms resolve through their context into the Context
 * form, so all of them give the same value for one id.
 */
package ext

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A dimension resource in pixels (float), resolved against the receiver's context. */
fun Context.getContextDimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.getContextDimen(@DimenRes id: Int): Float = context.getContextDimen(id)

/**
 * requireContext throws IllegalStateException when the fragment isn't attached, so the Fragment
 * forms only work while it is attached.
 */
fun Fragment.getContextDimen(@DimenRes id: Int): Float = requireContext().getContextDimen(id)

fun Context.getDimen(@DimenRes id: Int): Float = getContextDimen(id)

/** A dimension resource as a whole number of pixels. */
fun Context.getContextDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getContextDimenPixel(@DimenRes id: Int): Int = context.getContextDimenPixel(id)

fun Fragment.getContextDimenPixel(@DimenRes id: Int): Int = requireContext().getContextDimenPixel(id)

fun Fragment.getFragmentDimenPixel(@DimenRes id: Int): Int = requireContext().getContextDimenPixel(id)

/** A string resource of the receiver's context. */
fun Context.getContextString(@StringRes id: Int): String = getString(id)

fun Fragment.getFragmentString(@StringRes id: Int): String = requireContext().getString(id)

/**
 * JvmName is needed because on the JVM the Context extension above has this same signature,
 * getContextString(Context, int).
 */
@JvmName("getContextStringOf")
fun getContextString(context: Context, @StringRes id: Int): String = context.getString(id)
