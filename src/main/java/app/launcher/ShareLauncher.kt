/*
 * A single share entry point that passes the activity, share info and callback to the given
 * strategy's share method; T keeps the info matched to it.
 */
package app.launcher

import android.app.Activity
import annotations.EntryPointApi
import app.pay.listener.ShareCallback
import share.AspectAdvice
import share.ColorAdjustBean

/**
 * 统一发起分享入口
 *
 */
object ShareLauncher {
    @JvmStatic
    @EntryPointApi
    fun <T : AspectAdvice> launchShare(shareStrategy: ColorAdjustBean<T>, activity: Activity, shareInfo: T, callback: ShareCallback) {
        shareStrategy.share(activity, shareInfo, callback)
    }
}
