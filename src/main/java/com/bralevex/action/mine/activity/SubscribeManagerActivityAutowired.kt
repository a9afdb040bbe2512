/*
 * Fills SubscribeManagerActivity's routed field by reading the serializable "bean" extra from its
 * intent into mWebsiteConfigBean.
 */
package com.bralevex.action.mine.activity

import locator.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.function.bean.WebsiteConfigBean

class `SubscribeManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        // The cast requires target to be a SubscribeManagerActivity; a missing extra leaves the
        // field null.
        val substitute = target as SubscribeManagerActivity
        substitute.mWebsiteConfigBean = substitute.intent.getSerializableExtra("bean") as WebsiteConfigBean?
    }


}
