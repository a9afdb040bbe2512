/*
 * Copies the videoDesPath string extra from AIDMActivity's launch intent into its mVideoDesPath
 * field when ARouter injects the activity.
 */
package com.elvivan.module.valvirio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AIDMActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: com.elvivan.module.valvirio.AIDMActivity = target as com.elvivan.module.valvirio.AIDMActivity
        val bundle = substitute.intent.extras
        // Without extras, or without that key, the field keeps its current value.
        substitute.mVideoDesPath = if (null == bundle) substitute.mVideoDesPath else bundle.getString("videoDesPath", substitute.mVideoDesPath)
    }
}
