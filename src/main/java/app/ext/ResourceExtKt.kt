/*
 * Resolves app resources (strings, drawables, colors, dimensions and fonts) from a Context, View,
 * Fragment or BaseQuickAdapter receiver. For drawables, colors, dimensions and fonts the Context
 * function does the lookup: the View and adapter versions pass on their own context, and the
 * Fragment versions pass on requireContext(), which throws if the fragment is not attached.
 */
package app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 以下函数用于获取各种资源文件
 */
fun Context.getString(@StringRes id: Int): String = resources.getString(id)
fun View.getString(@StringRes id: Int): String = resources.getString(id)
fun Fragment.getString(@StringRes id: Int): String = resources.getString(id)
fun BaseQuickAdapter<*, *>.getString(@StringRes id: Int): String = context.getString(id)

/**
 * The null theme means the drawable is loaded with no theme applied, so theme-attribute references
 * inside it are not resolved.
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ResourcesCompat
    .getDrawable(resources, id, null)

fun View.getDrawable(@DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)
fun Fragment.getDrawable(@DrawableRes id: Int): Drawable? = requireContext().getDrawableCompat(id)
fun BaseQuickAdapter<*, *>.getDrawable(@DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

/**
 * The null theme also applies here, so a ColorStateList resource is read without theme attributes;
 * the result is a packed ARGB int.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)

@ColorInt
fun View.getColor(@ColorRes id: Int): Int = context.getColorCompat(id)

@ColorInt
fun Fragment.getColor(@ColorRes id: Int): Int = requireContext().getColorCompat(id)

@ColorInt
fun BaseQuickAdapter<*, *>.getColor(@ColorRes id: Int): Int = context.getColorCompat(id)

/** 解析色值 */
@ColorInt
fun parseColor(colorString: String): Int = Color.parseColor(colorString)

fun Context.getDimen(@DimenRes id: Int): Float = resources.getDimension(id)
fun View.getDimen(@DimenRes id: Int): Float = context.getDimen(id)
fun Fragment.getDimen(@DimenRes id: Int): Float = requireContext().getDimen(id)
fun BaseQuickAdapter<*, *>.getDimen(@DimenRes id: Int): Float = context.getDimen(id)

/**
 * Unlike getDimen, this rounds to whole pixels and keeps any nonzero dimension at least 1, e.g.
 * 0.3px gives 1 and 2.6px gives 3.
 */
fun Context.getDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
fun View.getDimenPixel(@DimenRes id: Int): Int = context.getDimenPixel(id)
fun Fragment.getDimenPixel(@DimenRes id: Int): Int = requireContext().getDimenPixel(id)
fun BaseQuickAdapter<*, *>.getDimenPixel(@DimenRes id: Int): Int = context.getDimenPixel(id)

fun Context.getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)
fun View.getFont(@FontRes id: Int): Typeface? = context.getFont(id)
fun Fragment.getFont(@FontRes id: Int): Typeface? = requireContext().getFont(id)
fun BaseQuickAdapter<*, *>.getFont(@FontRes id: Int): Typeface? = context.getFont(id)
