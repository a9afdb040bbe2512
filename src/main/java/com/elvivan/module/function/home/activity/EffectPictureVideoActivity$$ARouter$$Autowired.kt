/*
 * Copies the videoCover, videoUrl and routePath extras from the launching intent into an
 * EffectPictureVideoActivity. When the extras bundle or a key is missing, the field keeps the
 * value it already had.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `EffectPictureVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService?  = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or of any other type.
        val targetContext = target as EffectPictureVideoActivity
        targetContext.mVideoCover = targetContext.getIntent().extras?.getString("videoCover", targetContext.mVideoCover) ?:targetContext.mVideoCover
        targetContext.mVideoUrl = targetContext.getIntent().extras?.getString("videoUrl", targetContext.mVideoUrl) ?:targetContext.mVideoUrl
        targetContext.mRoutePath = targetContext.getIntent().extras?.getString("routePath", targetContext.mRoutePath) ?:targetContext.mRoutePath
    }
}
