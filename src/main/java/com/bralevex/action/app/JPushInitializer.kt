package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface

/**
 * describe: 初始化极光推送与一键登录Sdk
 */
class JPushInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initJPush(context)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()

    fun initJPush(context: Context) {
        val application = context.applicationContext
        JPushInterface.setDebugMode(false)
        JPushInterface.init(application)
        JVerificationInterface.init(application)
    }
}
