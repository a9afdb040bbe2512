/*
 * Casts the target to ServiceIMActivity and copies the "serviceGroup" string from its intent
 * extras.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills ServiceIMActivity's @Autowired field from its intent (the router's injector). */
class `ServiceIMActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ServiceIMActivity
        // With no extras bundle at all, inject returns and leaves the field untouched.
        val extras = substitute.intent.extras ?: return
        substitute.mServiceGroup = extras.getString("serviceGroup", substitute.mServiceGroup)
    }
}
