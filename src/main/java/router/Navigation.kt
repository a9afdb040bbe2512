/*
 * All four functions pass the caller, route path, optional bundle and flag to
 * ArouterNavigator.navigate; they differ only in receiver and in whether the returned fragment
 * reaches the caller.
 */
package router

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ext.ArouterNavigator

/**
 * Opens an ARouter path from the receiver (an activity, fragment, view or popup), with the bundle
 * as extras; with hideCurrent the calling activity is finished. A fragment path gives the new
 * fragment.
 */
fun Any.navigateTo(path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
    ArouterNavigator.navigate(this, path, bundle, hideCurrent)

/** The same, from a caller named as the first argument. */
@JvmName("navigateFrom")
fun navigateTo(from: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
    ArouterNavigator.navigate(from, path, bundle, hideCurrent)

/** Opens a route from an activity, the bundle as extras; finish closes the activity afterwards. */
fun Context.navigate(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    // The returned fragment is dropped here and in navigateFromFragment, so a fragment route
    // opened through either gives the caller nothing.
    ArouterNavigator.navigate(this, path, bundle, finish)
}

fun Fragment.navigateFromFragment(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, finish)
}
