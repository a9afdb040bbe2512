package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.tencent.rtmp.TXLiveBase

/**
 * describe: 初始化腾讯点播播放器License
 */
class TXVideoPlayerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initPlayer(context)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()

    fun initPlayer(context: Context) {
        TXLiveBase.getInstance().setLicence(
            context.applicationContext,
            "YOUR_TX_PLAYER_LICENCE_URL",
            "YOUR_TX_PLAYER_LICENCE_KEY"
        )
    }
}
