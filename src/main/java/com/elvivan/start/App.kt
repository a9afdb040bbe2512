package com.elvivan.start

import app.network.HttpInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * The application. Starts what every screen needs: key-value storage, the router with its route
 * tables, the server address and channel, the HTTP client, and the foreground/background callbacks
 * (hot splash). The SDKs start only after the user has accepted the user agreement
 * (sdk.SdkInitializer, from SplashActivity; MainActivity).
 */
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        RouteTable.prepare(this)
        ARouter.init(this)
        RouteTable.register()
        HttpInitializer.initHttp(this)
    }
}
