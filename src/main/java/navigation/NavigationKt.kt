/*
 * Extension functions that open a route from a Fragment, View or Activity. Each one gets a request
 * for the route path and optional bundle from the service locator's instance, binds it to a view
 * through ViewNavigator, and calls navigation. The Fragment and Activity forms can also finish the
 * activity afterwards.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import navigator.ViewNavigator
import locator.ServiceLocator

fun Fragment.navigateWithSharedElement(routePath: String, bundle: Bundle? = null, shareElement: View, shareElementName: String) {
    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareElement, shareElementName)
    // Unlike the other functions, this passes requireActivity() to navigation together with the
    // shared-element options.
    ViewNavigator.bindView(ServiceLocator.getInstance().build(routePath).with(bundle)
        .withOptionsCompat(compat), view)
        .navigation(requireActivity())
}

fun Fragment.navigateFromFragment(routePath: String, bundle: Bundle? = null, finish: Boolean = false) {
    // Fragment.view is null when the fragment has no view, and it is passed to bindView as it is.
    ViewNavigator.bindView(ServiceLocator.getInstance().build(routePath).with(bundle), view).navigation()
    if (finish) requireActivity().finish()
}

fun View.navigateFromView(routePath: String, bundle: Bundle? = null) {
    ViewNavigator.bindView(ServiceLocator.getInstance().build(routePath).with(bundle), this).navigation()
}

fun Activity.navigateFromActivity(routePath: String, bundle: Bundle? = null, finish: Boolean = false) {
    // The window's decor view serves as the bound view for an Activity.
    ViewNavigator.bindView(ServiceLocator.getInstance().build(routePath).with(bundle), window.decorView).navigation()
    if (finish) this.finish()
}
