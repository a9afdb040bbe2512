/*
 * Copies routed extras into ReloadingVideoSaveSuccessActivity's @Autowired fields. The video URL
 * keeps its current value when the intent has no extras, and the duration falls back to the
 * field's existing value.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ReloadingBean

open class `ReloadingVideoSaveSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = `object` as ReloadingVideoSaveSuccessActivity
        targetActivity.mVideoUrl = if (null == targetActivity.intent.extras) targetActivity.mVideoUrl else targetActivity.intent.extras!!.getString("videoUrl", targetActivity.mVideoUrl) as String?
        targetActivity.mVideoDuration = targetActivity.intent.getFloatExtra("videoDuration", targetActivity.mVideoDuration)
        // The bean becomes null when the intent carries no "changeFaceBean" extra.
        targetActivity.mReloadingBean = targetActivity.intent.getParcelableExtra<ReloadingBean>("changeFaceBean")
    }
}
