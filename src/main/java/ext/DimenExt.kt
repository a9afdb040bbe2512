/*
 * A second set of resource extensions on Context, View and Fragment, each resolved through a
 * context: dimensions, drawables and strings. It also adds properties that convert pixels to dp
 * and sp.
 */
package ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Dimension of a resource id in pixels (float), resolved against the receiver's context. */
fun Context.getViewDimen(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.getViewDimen(@DimenRes id: Int): Float = context.getViewDimen(id)

fun Fragment.getViewDimen(@DimenRes id: Int): Float = requireContext().getViewDimen(id)

/**
 * The JvmName forms take the view as a parameter. The rename keeps them from having the same JVM
 * signature as the View extensions.
 */
@JvmName("getViewDimenOf")
fun getViewDimen(view: View, @DimenRes id: Int): Float = view.context.getViewDimen(id)

/** Dimension of a resource id as a whole number of pixels. */
fun Context.getViewDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * getDimensionPixelSize rounds to whole pixels, and a non-zero size gives at least 1 px.
 */
fun View.getViewDimenPixel(@DimenRes id: Int): Int = context.getViewDimenPixel(id)

fun Fragment.getViewDimenPixel(@DimenRes id: Int): Int = requireContext().getViewDimenPixel(id)

@JvmName("getViewDimenPixelOf")
fun getViewDimenPixel(view: View, @DimenRes id: Int): Int = view.context.getViewDimenPixel(id)

/**
 * Nullable because ContextCompat.getDrawable is declared to return null.
 */
fun Context.getViewDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun View.getViewDrawable(@DrawableRes id: Int): Drawable? = context.getViewDrawable(id)

fun Fragment.getViewDrawable(@DrawableRes id: Int): Drawable? = requireContext().getViewDrawable(id)

fun Context.getViewString(@StringRes id: Int): String = getString(id)

fun View.getViewString(@StringRes id: Int): String = context.getString(id)

fun Fragment.getViewString(@StringRes id: Int): String = requireContext().getString(id)

/** Pixels to dp / sp at the screen's density. */
val Int.pxToDp: Int
    get() = (this / android.content.res.Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses the system resources' density, not an activity's. For example, 90 px at density 3.0 is 30
 * dp, and the Int form truncates, so 91 px is also 30.
 */
val Float.pxToDp: Float
    get() = this / android.content.res.Resources.getSystem().displayMetrics.density

val Int.pxToSp: Int
    get() = (this / android.content.res.Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * scaledDensity includes the user's font scale, so sp results differ from dp ones once the font
 * size is changed.
 */
val Float.pxToSp: Float
    get() = this / android.content.res.Resources.getSystem().displayMetrics.scaledDensity
