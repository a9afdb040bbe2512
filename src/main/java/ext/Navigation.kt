/*
 * Routing helpers that all end in ArouterNavigator.navigate or navigateTo, except the new-task
 * case, which builds the ARouter request itself. The Context, Fragment and View overloads return
 * nothing. navigateTo gives back the fragment when the path names one, and fragment and
 * createFragment only make a fragment.
 */
package ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.ArouterNavigator
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a route from an activity, fragment, view or popup. An activity route is started with the
 * bundle as extras; with isFinish set the calling activity is finished afterwards.
 */
fun Context.navigate(path: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, isFinish)
}

fun Fragment.navigate(path: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    // Inside a fragment, Kotlin picks this overload over Any.navigate because its receiver is more
    // specific, so such a call yields no fragment.
    ArouterNavigator.navigate(this, path, bundle, isFinish)
}

fun View.navigate(path: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    ArouterNavigator.navigate(this, path, bundle, isFinish)
}

/** The same with the caller (activity, fragment, view or context) named first. */
fun navigate(from: Any?, path: String, bundle: Bundle? = null, isFinish: Boolean = false) {
    ArouterNavigator.navigate(from, path, bundle, isFinish)
}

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

/** The new fragment of a fragment path, with the bundle as its arguments. */
fun Any.getFragment(path: String, bundle: Bundle? = null): Fragment =
    ArouterNavigator.getFragment(this, path, bundle)

/** Opens an activity route in a new task (isNewTask); hideCurrent finishes the calling activity. */
fun Context.navigateTo(path: String, bundle: Bundle? = null, hideCurrent: Boolean = false, isNewTask: Boolean) {
    // Without isNewTask the route takes the usual path through ArouterNavigator, under the same
    // finishing rule.
    if (!isNewTask) {
        ArouterNavigator.navigate(this, path, bundle, hideCurrent)
        return
    }
    // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the receiver is an application or
    // service context.
    ARouter.getInstance().build(path).with(bundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this)
    // Finishing comes after the start call. A context that is not an Activity is left as it is.
    if (hideCurrent) (this as? Activity)?.finish()
}

/** The fragment a fragment route makes, under the names other screens use. */
fun Context.fragment(path: String, bundle: Bundle? = null): Fragment = ArouterNavigator.navigateTo(this, path, bundle)

/**
 * Does the same as Context.fragment, for a caller of any type, null included.
 */
fun createFragment(from: Any?, path: String, bundle: Bundle? = null): Fragment = ArouterNavigator.navigateTo(from, path, bundle)
