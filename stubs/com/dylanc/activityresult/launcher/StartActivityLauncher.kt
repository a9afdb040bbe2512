// Stands in for the activity-result launcher library (com.dylanc.activityresult.launcher, not
// served): starts an activity for a result and hands the result code and data to a callback.
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class StartActivityLauncher private constructor(
    caller: ActivityResultCaller,
    private val contextOf: () -> Context
) {
    constructor(activity: ComponentActivity) : this(activity, { activity })
    constructor(fragment: Fragment) : this(fragment, { fragment.requireContext() })

    private var callback: ((Int, Intent?) -> Unit)? = null

    // Registered at construction, so the owner must build this before it is started.
    private val launcher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val cb = callback
            callback = null
            cb?.invoke(result.resultCode, result.data)
        }

    val context: Context get() = contextOf()

    fun launch(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        this.callback = callback
        launcher.launch(intent)
    }

    fun launch(clazz: Class<out Activity>, extras: Bundle?, callback: (resultCode: Int, data: Intent?) -> Unit) {
        val intent = Intent(context, clazz)
        if (extras != null) intent.putExtras(extras)
        launch(intent, callback)
    }

    inline fun <reified A : Activity> launch(noinline callback: (resultCode: Int, data: Intent?) -> Unit) =
        launch(A::class.java, null, callback)
}

/** Starts activity T with the pairs as extras and hands its result to the callback. */
inline fun <reified T : Activity> StartActivityLauncher.launch(
    vararg extras: Pair<String, Any?>,
    noinline callback: (resultCode: Int, data: Intent?) -> Unit
) = launch(T::class.java, androidx.core.os.bundleOf(*extras), callback)
