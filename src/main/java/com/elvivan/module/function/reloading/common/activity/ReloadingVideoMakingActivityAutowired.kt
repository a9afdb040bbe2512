/*
 * Copies the routed intent extras into ReloadingVideoMakingActivity's fields. The int and string
 * fields keep their current values when their extras are missing. The two parcelable fields become
 * null instead.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import locator.ServiceLocator

class `ReloadingVideoMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReloadingVideoMakingActivity
        substitute.reloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("changeFaceBean")
        substitute.changeFaceTaskBean =
            substitute.intent.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")
        substitute.mPageStartFrom = substitute.intent.getIntExtra("pageStartFrom", substitute.mPageStartFrom)
        val agrumentsBundle = substitute.intent.extras
        // When extras is null, or the key is missing, the existing mOrderFrom is kept.
        substitute.mOrderFrom = agrumentsBundle?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
        substitute.mReloadingErrorCode =
            substitute.intent.getIntExtra("reloadingErrorCode", substitute.mReloadingErrorCode)
    }
}
