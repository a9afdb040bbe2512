/*
 * Copies the "videoCover" and "videoUrl" intent extras into mVideoCover and mVideoUrl. A missing
 * key, or no extras at all, leaves the field as it was.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills UnlockAllWallPagerPayActivity's @Autowired fields from its intent (the router's injector). */
class `UnlockAllWallPagerPayActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // Any other target type throws ClassCastException here.
        val substitute = target as UnlockAllWallPagerPayActivity
        val extras = substitute.intent.extras ?: return
        substitute.mVideoCover = extras.getString("videoCover", substitute.mVideoCover)
        substitute.mVideoUrl = extras.getString("videoUrl", substitute.mVideoUrl)
    }
}
