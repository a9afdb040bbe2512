/*
 * Fills CustomFaceSwapCroppingActivity's mVideoDesPath from the videoDesPath intent extra when
 * injection runs, and keeps the field's current value when the extra is absent.
 */
package com.elvivan.module.customface.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired field of CustomFaceSwapCroppingActivity from its intent: the path of the
 * video to crop (videoDesPath); without it the field keeps its current value.
 */
class `CustomFaceSwapCroppingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val activity = target as CustomFaceSwapCroppingActivity
        activity.mVideoDesPath = activity.intent.getStringExtra("videoDesPath") ?: activity.mVideoDesPath
    }
}
