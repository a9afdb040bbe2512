/*
 * Pre-initializes the UMeng common SDK with an app key and channel when App Startup calls create.
 */
package com.bralevex.action.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.umeng.commonsdk.UMConfigure

/**
 * describe: 预初始化友盟SDK
 */
class UMengPreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUMengPre(context)
    }

    /**
     * The list is empty, so App Startup orders no other initializer before this one.
     */
    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()

    fun initUMengPre(context: Context) {
        UMConfigure.preInit(
            context.applicationContext as Application,
            "YOUR_UMENG_APP_KEY",
            "yingyongbao"
        )
    }
}
