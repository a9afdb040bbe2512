/*
 * Every step is delegated to SdkInitUtil.initSdk with the application; this object only gives it a
 * single entry.
 */
package sdk

import android.app.Application
import app.init.SdkInitUtil

/**
 * Starts the SDKs once the user has accepted the user agreement (SplashActivity calls it on
 * acceptance): push, analytics, player, ads, customer service, then user agent and device ids.
 */
object SdkInitializer {
    @JvmStatic
    fun init(application: Application) {
        SdkInitUtil.initSdk(application)
    }
}
