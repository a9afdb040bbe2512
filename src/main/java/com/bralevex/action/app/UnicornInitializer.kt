/*
 * Configures the Qiyu customer-service SDK when App Startup calls create: initUnicorn fills a
 * YSFOptions with notification settings and a Glide GIF loader, then passes it, the app key and a
 * Glide image loader to Unicorn.config.
 */
package com.bralevex.action.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.elvivan.module.function.mine.activity.ServiceIMActivity
import com.elvivan.module.res.R
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import app.image.GlideGifImageLoader
import app.image.GlideImageLoader

/**
 * describe: 初始化七鱼客服Sdk
 */
class UnicornInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUnicorn(context)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()

    fun initUnicorn(context: Context) {
        val application = context.applicationContext as Application
        val options = YSFOptions()
        // A fresh config must be assigned first, because the following lines write into this
        // object rather than replacing it.
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher
        options.statusBarNotificationConfig.notificationEntrance =
            ServiceIMActivity::class.java // 点击通知栏跳转到该Activity
        options.statusBarNotificationConfig.notificationExtraType =
            NotificationExtraTypeEnum.MESSAGE

        options.gifImageLoader = GlideGifImageLoader(application)
        // Runs last, so the options it receives already hold the notification and GIF loader
        // settings.
        Unicorn.config(
            application, "YOUR_UNICORN_APP_KEY", options,
            GlideImageLoader(application)
        )
    }
}
