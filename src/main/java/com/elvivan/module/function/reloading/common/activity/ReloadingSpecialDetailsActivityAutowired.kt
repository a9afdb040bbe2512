/*
 * Copies the "specialId" intent extra into ReloadingSpecialDetailsActivity.mSpecialId when ARouter
 * injects that activity.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of ReloadingSpecialDetailsActivity.
 */
open class `ReloadingSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is passed anything other than this activity.
        val substitute = `object` as ReloadingSpecialDetailsActivity
        // When the extra is absent, the field keeps its current value, -1 by default.
        substitute.mSpecialId = substitute.intent.getLongExtra(
            "specialId",
            substitute.mSpecialId
        )

    }
}
