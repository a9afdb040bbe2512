/*
 * On inject, videoDesPath is set from the intent's string extra of that name; a missing extra
 * leaves the field's current value in place.
 */
package com.elvivan.module.template.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the route argument "videoDesPath" of the save-success screen (what ARouter's compiler writes for @Autowired). */
class `VideoTemplateSaveSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VideoTemplateSaveSuccessActivity
        substitute.videoDesPath = substitute.intent.getStringExtra("videoDesPath") ?: substitute.videoDesPath
    }
}
