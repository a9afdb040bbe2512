package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.elvivan.module.res.R

/**
 * describe: 初始化GroMore广告Sdk
 */
class GroMoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initGroMore(context)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()

    fun initGroMore(context: Context) {
        GMMediationAdSdk.initialize(
            context.applicationContext,
            GMAdConfig.Builder()
                .setAppId("YOUR_GROMORE_APP_ID")
                .setAppName(context.getString(R.string.build_app_name))
                .setDebug(false)
                .build()
        )
    }
}
