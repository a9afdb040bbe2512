/*
 * Copies the orderFrom intent extra into the activity's mOrderFrom field when ARouter injects this
 * activity, and looks up ARouter's serialization service beforehand.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingPictureMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as ReloadingPictureMakeSuccessActivity
        val extras = activity.intent.extras
        // With no extras, or extras lacking the orderFrom key, the field keeps the value it
        // already had.
        activity.mOrderFrom = if (extras == null) {
            activity.mOrderFrom
        } else {
            extras.getString("orderFrom", activity.mOrderFrom)
        }
    }
}
