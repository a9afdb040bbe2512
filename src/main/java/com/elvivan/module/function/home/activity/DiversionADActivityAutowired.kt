/*
 * Copies the three routing extras from the activity's intent into its fields, and keeps each
 * field's current value when its extra is missing.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `DiversionADActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(
            SerializationService::class.java)
        val substitute = target as DiversionADActivity
        // If there are no extras, the ?: keeps the current field value.
        substitute.mWebTitle = substitute.intent.extras?.getString("webTitle", substitute.mWebTitle) ?: substitute.mWebTitle
        substitute.mWebUrl = substitute.intent.extras?.getString("webUrl", substitute.mWebUrl) ?: substitute.mWebUrl
        // When the extra is absent, the current id is kept, which is 0 unless it was set earlier.
        substitute.mDiversionADId = substitute.intent.getLongExtra("diversionADId", substitute.mDiversionADId)
    }
}
