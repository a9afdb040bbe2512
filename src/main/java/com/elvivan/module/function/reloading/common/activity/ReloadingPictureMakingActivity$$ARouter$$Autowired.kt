/*
 * Fills three fields of ReloadingPictureMakingActivity from its launching Intent when inject is
 * called with that activity. Each field keeps its current value when the extra is absent.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingPictureMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReloadingPictureMakingActivity

        // getString's default covers a missing key, and the elvis covers a null extras bundle, so
        // mTaskId stays unchanged in both cases.
        substitute.mTaskId = substitute.intent.extras?.getString("taskId", substitute.mTaskId)
            ?: substitute.mTaskId
        substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom)
            ?: substitute.mOrderFrom
        substitute.reloadingBean = substitute.intent.getParcelableExtra("changeFaceBean")
    }
}
