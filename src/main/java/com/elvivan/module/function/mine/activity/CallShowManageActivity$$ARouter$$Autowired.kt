/*
 * Copies the "tabId" intent extra into CallShowManageActivity.mTabId for ARouter. When the extra
 * is missing, the field keeps the value it already had.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `CallShowManageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute: CallShowManageActivity = target as CallShowManageActivity
        substitute.mTabId = substitute.intent.getIntExtra("tabId", substitute.mTabId)
    }
}
