/*
 * A single login entry point that forwards the activity, login info and callback to the given
 * strategy; T keeps the info matched to that strategy.
 */
package app.launcher

import android.app.Activity
import annotations.EntryPointApi
import app.pay.listener.TokenShareCallback
import strategy.LoginHandler
import strategy.LoginInfo

/**
 * 统一的登录入口
 *
 */
object LoginLauncher {
    @JvmStatic
    @EntryPointApi
    fun <T : LoginInfo> launchLogin(loginStrategy: LoginHandler<T>, activity: Activity, loginInfo: T, callback: TokenShareCallback) {
        loginStrategy.login(activity, loginInfo, callback)
    }
}
