/*
 * Looks up Hilt entry points from Android components through `EntryPoints.get` on the given
 * fragment, activity, view or application. The reified inline helpers capture the requested type,
 * so callers need not pass a `Class`.
 */
package app.entry

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints

object EntryPointHelper {
    @JvmStatic
    fun <T : Any> resolveFragment(fragment: Fragment, entryPoint: Class<T>): T =
        EntryPoints.get(fragment, entryPoint)

    /**
     * Goes through `applicationContext` and `Contexts.getApplication`, so the lookup uses the
     * application component whatever context is passed in.
     */
    @JvmStatic
    fun <T : Any> resolveContext(context: Context, entryPoint: Class<T>): T =
        EntryPoints.get(Contexts.getApplication(context.applicationContext), entryPoint)

    @JvmStatic
    fun <T : Any> resolveActivity(activity: Activity, entryPoint: Class<T>): T =
        EntryPoints.get(activity, entryPoint)

    @JvmStatic
    fun <T : Any> resolveView(view: View, entryPoint: Class<T>): T =
        EntryPoints.get(view, entryPoint)

    inline fun <reified T : Any> inferFromView(view: View): T = resolveView(view, T::class.java)

    inline fun <reified T : Any> inferFromContext(context: Context): T = resolveContext(context, T::class.java)

    inline fun <reified T : Any> inferFromFragment(fragment: Fragment): T = resolveFragment(fragment, T::class.java)

    inline fun <reified T : Any> inferFromActivity(activity: Activity): T = resolveActivity(activity, T::class.java)
}
