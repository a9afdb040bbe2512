/*
 * Copies the route's intent extras into the annotated fields of CallShowMakeSuccessActivity. Every
 * field except videoPrice keeps its current value when its extra is absent.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import java.math.BigDecimal
import com.alibaba.android.arouter.launcher.ARouter

class `CallShowMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CallShowMakeSuccessActivity. Any other type makes the cast throw.
        val substitute = target as CallShowMakeSuccessActivity
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        // With no extras bundle, the field keeps its value. Otherwise getString returns that value
        // as the default when the key is missing.
        substitute.mVideoCover = if(substitute.intent.extras == null) substitute.mVideoCover else substitute.intent.extras?.getString("videoCover", substitute.mVideoCover)!!
        substitute.mVideoUrl = if(substitute.intent.extras == null) substitute.mVideoUrl else substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl)!!
        // There is no default here. A missing videoPrice extra sets the field to null, and a value
        // that is not a BigDecimal makes the cast throw.
        substitute.mVideoPrice = substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
        substitute.mIsCallShowBuy = substitute.intent.getBooleanExtra("isCallShowBuy", substitute.mIsCallShowBuy)
    }
}
