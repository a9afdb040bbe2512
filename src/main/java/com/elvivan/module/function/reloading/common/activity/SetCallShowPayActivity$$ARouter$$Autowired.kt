/*
 * Copies the launch intent's extras into the autowired fields of SetCallShowPayActivity when
 * ARouter injects it. The id, cover and url keep the field's current value when their key is
 * missing. The price is always overwritten by whatever is stored under "videoPrice".
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

class `SetCallShowPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a SetCallShowPayActivity, or the cast below throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SetCallShowPayActivity
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        // getExtras() can return null, so the elvis keeps the field's default ("" on a fresh
        // activity) in that case too.
        substitute.mVideoCover =
            substitute.intent.getExtras()?.getString("videoCover", substitute.mVideoCover)
                ?: substitute.mVideoCover
        substitute.mVideoUrl =
            substitute.intent.getExtras()?.getString("videoUrl", substitute.mVideoUrl)
                ?: substitute.mVideoUrl
        // With no "videoPrice" extra this sets mVideoPrice to null. A value of any other
        // Serializable type makes the cast throw.
        substitute.mVideoPrice = substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
    }
}
