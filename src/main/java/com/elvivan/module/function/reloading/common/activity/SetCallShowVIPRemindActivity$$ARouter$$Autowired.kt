/*
 * Copies route extras from the launch intent of a SetCallShowVIPRemindActivity into its @Autowired
 * fields when inject is called with that activity. String fields keep their current values when
 * the extra is missing or the intent has no extras bundle. videoId falls back to the field's
 * current value through getLongExtra's default.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import java.math.BigDecimal

class `SetCallShowVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substitute = `object` as SetCallShowVIPRemindActivity
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        // extras?.getString yields null only when the intent has no extras, and the elvis then
        // puts back the field's existing value.
        substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
        substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl) ?: substitute.mVideoUrl
        substitute.mRemindContent = substitute.intent.extras?.getString("remindContent", substitute.mRemindContent) ?: substitute.mRemindContent
        substitute.mVideoPrice = substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
        substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
    }
}
