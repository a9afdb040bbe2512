package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.meicam.sdk.NvsStreamingContext

/**
 * describe: 初始化美摄视频引擎
 */
class NvsStreamingInitializer : Initializer<NvsStreamingContext> {
    override fun create(context: Context): NvsStreamingContext {
        // The engine licence ships as an asset; the context is shared afterwards through
        // NvsStreamingContext.getInstance().
        return NvsStreamingContext.init(context.applicationContext, "assets:/meishesdk.lic", 0)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()
}
