/*
 * Generic sign-in contract: the type parameter ties each handler to its own LoginInfo kind.
 */
package strategy

import android.app.Activity
import app.pay.listener.TokenShareCallback

/** One way of signing in (WeChat, Alipay): starts it from [activity] and reports through [loginCallback]. */
interface LoginHandler<T : LoginInfo> {
    fun login(activity: Activity, loginInfo: T, loginCallback: TokenShareCallback)
}
