/*
 * Sets BindMobileLoginActivity.mIsCanGoBack from the boolean extra of the same name, keeping the
 * field's current value when the intent lacks it.
 */
package com.elvivan.module.common.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills BindMobileLoginActivity's @Autowired field from its intent (the router's injector). */
class `BindMobileLoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as BindMobileLoginActivity
        substitute.mIsCanGoBack = substitute.intent.getBooleanExtra("mIsCanGoBack", substitute.mIsCanGoBack)
    }
}
