/*
 * Generic payment contract: the type parameter ties each handler to its own PayInfo kind.
 */
package pay

import android.app.Activity
import app.pay.listener.ShareListener

/**
 * One way of paying (WeChat, Alipay); PayLauncher hands it the activity, the order and the listener.
 */
interface PayHandler<T : PayInfo> {
    fun pay(activity: Activity, payInfo: T, payCallback: ShareListener)
}
