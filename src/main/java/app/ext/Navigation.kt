/*
 * Thin wrappers that forward to ArouterNavigator.navigate and discard its result, so a fragment
 * route gives the caller nothing back.
 */
package app.ext

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes

/** Opens a route from an activity or a view (popup), the bundle as extras. */
fun Context.navigate(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, finish)
}

/**
 * The navigator turns the View into its context; finish then closes the activity found beneath
 * that context.
 */
fun View.navigate(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, finish)
}

/** The same with the caller named first. */
fun navigateTo(from: Any?, path: String, bundle: Bundle? = null, finish: Boolean = false) {
    ArouterNavigator.navigate(from, path, bundle, finish)
}

/**
 * Resolves the string resource through the view's context.
 */
fun View.getViewString(@StringRes id: Int): String = context.getString(id)
