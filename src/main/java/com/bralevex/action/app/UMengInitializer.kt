/*
 * Fully initializes the UMeng common SDK once App Startup calls create, passing the application
 * context through to initUMeng.
 */
package com.bralevex.action.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.umeng.commonsdk.UMConfigure

/**
 * describe: 初始化友盟Sdk
 */
class UMengInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUMeng(context)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()

    fun initUMeng(context: Context) {
        // Passes the key, channel, phone device type and push secret; the cast needs the
        // application context to be an Application.
        UMConfigure.init(
            context.applicationContext as Application,
            "YOUR_UMENG_APP_KEY",
            "yingyongbao",
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_PUSH_SECRET"
        )
    }
}
