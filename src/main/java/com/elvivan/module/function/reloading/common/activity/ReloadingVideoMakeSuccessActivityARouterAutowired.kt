/*
 * Copies the three route extras from the activity's intent into its Autowired fields when ARouter
 * calls inject. Missing extras keep the field defaults: pageStartFrom stays 1, and orderFrom keeps
 * its value even when the intent has no extras bundle.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ReloadingBean

class `ReloadingVideoMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ReloadingVideoMakeSuccessActivity
        // Becomes null when changeFaceBean is absent, which onCreate treats as bad data and closes
        // the page.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("changeFaceBean")
        substitute.mPageStartFrom =
            substitute.intent.getIntExtra("pageStartFrom", substitute.mPageStartFrom)
        substitute.mOrderFrom =
            if (substitute.intent
                    .getExtras() == null
            ) substitute.mOrderFrom else substitute.intent.extras!!.getString(
                "orderFrom",
                substitute.mOrderFrom
            )
    }
}
