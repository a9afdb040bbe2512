/*
 * Copies the "tabType" fragment argument into mTabType when inject runs, keeping the field's
 * current value if the key is absent.
 */
package com.elvivan.module.function.reloading.extra.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `CallShowRecommendListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CallShowRecommendListFragment

        // arguments!! throws if the fragment has no arguments Bundle.
        substitute.mTabType = substitute.arguments!!.getInt("tabType", substitute.mTabType)
    }

}
