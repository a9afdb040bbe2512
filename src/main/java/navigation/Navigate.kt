/*
 * Adds two Context extensions that hand a route path, optional extras and a finish flag to
 * ArouterNavigator.navigate; navigateTo does exactly what navigate does.
 */
package navigation

import android.content.Context
import android.os.Bundle
import app.ext.ArouterNavigator

/** Opens a route from an activity, the bundle as extras; finish closes the activity afterwards. */
fun Context.navigate(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, finish)
}

fun Context.navigateTo(path: String, bundle: Bundle? = null, finish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, finish)
}
