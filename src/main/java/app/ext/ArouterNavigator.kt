/*
 * Every public entry point ends in navigate, which turns the caller into a Context, builds an
 * ARouter postcard for the path with the bundle, and navigates. navigateTo and its aliases require
 * a Fragment result and throw IllegalArgumentException otherwise; the other entry points return
 * the fragment or null. Finishing the calling activity happens only after navigation has been
 * requested.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens an ARouter path from whatever the caller has at hand (Activity, Context, Fragment, View or
 * popup). An activity path is started with the bundle as extras and null is returned; a fragment
 * path returns the new fragment with the bundle as its arguments. With hideCurrent set, the
 * calling activity is finished after starting the path.
 */
object ArouterNavigator {

    /**
     * A Fragment maps to its host activity, which is null while it is detached; any unrecognised
     * caller also gives null, and that null context is passed on to navigation.
     */
    private fun contextOf(from: Any?): Context? = when (from) {
        is Context -> from
        is Fragment -> from.activity
        is View -> from.context
        else -> null
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, so a view whose context is a
     * themed wrapper can still finish its activity; an application context or null gives null.
     */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun navigate(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? {
        val context = contextOf(activity)
        val result = ARouter.getInstance().build(path).with(bundle).navigation(context)
        // Runs after navigation, so the next screen is requested before the caller closes; when no
        // activity is found, nothing is finished.
        if (hideCurrent) activityOf(context)?.finish()
        // An activity route's result is not a Fragment, so activity routes return null here.
        return result as? Fragment
    }

    /** A fragment path's new fragment. */
    @JvmStatic
    @JvmOverloads
    fun navigateTo(activity: Any?, path: String, bundle: Bundle? = null): Fragment =
        navigate(activity, path, bundle) ?: throw IllegalArgumentException("$path is not a fragment route")

    /**
     * An alias of navigateTo, so it throws for any path that is not a fragment route.
     */
    @JvmStatic
    @JvmOverloads
    fun getFragment(activity: Any?, path: String, bundle: Bundle? = null): Fragment = navigateTo(activity, path, bundle)

    @JvmStatic
    @JvmOverloads
    fun createFragment(activity: Any?, path: String, bundle: Bundle? = null): Fragment = navigateTo(activity, path, bundle)

    /**
     * This and the overloads below it delegate unchanged to navigate and differ only in name.
     */
    @JvmStatic
    @JvmOverloads
    fun jump(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)

    @JvmStatic
    @JvmOverloads
    fun jumpFromView(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)

    @JvmStatic
    @JvmOverloads
    fun navigateFromActivity(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)

    @JvmStatic
    @JvmOverloads
    fun navigateFromAdapter(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)

    @JvmStatic
    @JvmOverloads
    fun navigateFromFragment(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)

    @JvmStatic
    @JvmOverloads
    fun navigateWithBundle(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)

    @JvmStatic
    @JvmOverloads
    fun startActivity(activity: Any?, path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
        navigate(activity, path, bundle, hideCurrent)
}
