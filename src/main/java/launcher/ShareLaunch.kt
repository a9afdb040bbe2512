package launcher

import android.app.Activity
import app.launcher.ShareLauncher
import app.pay.listener.ShareCallback
import share.AspectAdvice
import share.ColorAdjustBean

/** Starts a share through this channel (see ShareLauncher.launchShare). */
fun <T : AspectAdvice> ColorAdjustBean<T>.launchShare(activity: Activity, shareInfo: T, callback: ShareCallback) =
    ShareLauncher.launchShare(this, activity, shareInfo, callback)
