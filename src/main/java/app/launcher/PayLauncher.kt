/*
 * A single payment entry point that passes the activity, payment info and listener to the given
 * PayHandler; T keeps them matched.
 */
package app.launcher

import android.app.Activity
import annotations.EntryPointApi
import app.pay.listener.ShareListener
import pay.PayHandler
import pay.PayInfo

/**
 * 统一的支付入口, 外界不需要了解具体实现
 *
 */
object PayLauncher {
    @JvmStatic
    @EntryPointApi
    fun <T : PayInfo> launchPay(payStrategy: PayHandler<T>, activity: Activity, payInfo: T, callback: ShareListener) {
        payStrategy.pay(activity, payInfo, callback)
    }
}
