/*
 * Copies the "tabId" route argument into ImageTemplateListFragment's field whenever the router
 * injects that fragment.
 */
package com.elvivan.module.template.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageTemplateListFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImageTemplateListFragment
        // Throws if arguments are null; a missing key keeps the current tabId.
        substitute.tabId = substitute.arguments!!.getLong("tabId", substitute.tabId)
    }
}
