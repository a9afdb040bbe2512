/*
 * Copies the tabType and tabId route arguments into a CallShowListFragment. When a key is absent,
 * each field keeps its current value.
 */
package com.elvivan.module.function.reloading.extra.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CallShowListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CallShowListFragment
        // arguments!! throws NullPointerException if the fragment has no arguments Bundle, and the
        // cast above throws for any target that is not a CallShowListFragment.
        substitute.mTabType = substitute.arguments!!.getInt("tabType", substitute.mTabType)
        substitute.tabId = substitute.arguments!!.getLong("tabId", substitute.tabId)
    }
}
