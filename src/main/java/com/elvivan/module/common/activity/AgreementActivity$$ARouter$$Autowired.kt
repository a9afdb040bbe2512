/*
 * Copies intent extras into AgreementActivity's fields, keeping a field's current value when its
 * extra is absent.
 */
package com.elvivan.module.common.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills AgreementActivity's @Autowired fields from its intent (the router's injector). */
class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AgreementActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // With no extras bundle, return here and leave mBusinessId unchanged.
        val extras = substitute.intent.extras ?: return
        substitute.mBusinessId = extras.getString("businessId", substitute.mBusinessId)
    }
}
