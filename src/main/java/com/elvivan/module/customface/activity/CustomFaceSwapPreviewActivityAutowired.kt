/*
 * Copies the activity's intent extras into its @Autowired fields when inject is called with that
 * activity.
 */
package com.elvivan.module.customface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ReloadingBean

class `CustomFaceSwapPreviewActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    /**
     * target must be the activity; any other type makes the cast throw ClassCastException.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CustomFaceSwapPreviewActivity = target as CustomFaceSwapPreviewActivity
        // A missing extras bundle or key keeps the field's current value.
        substitute.mVideoDesPath = substitute.intent.extras?.getString("videoDesPath", substitute.mVideoDesPath) ?: substitute.mVideoDesPath

        // Unlike the other fields, a missing extra sets this field to null.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("reloadingBean")
        substitute.mVideoWidth = substitute.intent.getIntExtra("videoWidth",substitute.mVideoWidth)
        substitute.mVideoHeight = substitute.intent.getIntExtra("videoHeight",substitute.mVideoHeight)
    }
}
