package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.megvii.facepp.multi.sdk.BodySegmentApi

/**
 * describe: 初始化Face++人像分割
 */
class FacePPSegmentInitializer : Initializer<Boolean> {
    /**
     * True when the segmentation model loaded. Without it segmentFrame finds nothing and the
     * video effects keep the unsegmented frame.
     */
    override fun create(context: Context): Boolean {
        return BodySegmentApi.getInstance().init(context.applicationContext, null)
    }

    override fun dependencies(): List<Class<Initializer<*>>> =
        emptyList()
}
