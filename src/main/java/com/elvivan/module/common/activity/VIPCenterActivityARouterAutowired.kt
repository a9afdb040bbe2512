/*
 * Fills two VIPCenterActivity fields from the intent that launched it, for ARouter's injection.
 * The isCustomAnim extra goes to mIsCustomAnim and orderFrom goes to mOrderFrom. Each field keeps
 * its current value when its extra is missing.
 */
package com.elvivan.module.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `VIPCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // The object must be a VIPCenterActivity, or the cast throws ClassCastException.
        val substitute = `object` as VIPCenterActivity
        substitute.mIsCustomAnim =
            substitute.intent.getBooleanExtra("isCustomAnim", substitute.mIsCustomAnim)
        // The extras bundle is checked for null before getString is called on it. When there is no
        // bundle, mOrderFrom stays unchanged.
        substitute.mOrderFrom =
            if (null == substitute.intent
                    .extras
            ) substitute.mOrderFrom else substitute.intent
                .extras!!.getString("orderFrom", substitute.mOrderFrom)
    }
}
