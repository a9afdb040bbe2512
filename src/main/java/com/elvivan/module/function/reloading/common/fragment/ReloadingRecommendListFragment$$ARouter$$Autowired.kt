/*
 * Casts the target to ReloadingRecommendListFragment and copies the "tabType" int from its
 * arguments into mTabType.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills ReloadingRecommendListFragment's @Autowired field from its arguments (the router's injector). */
class `ReloadingRecommendListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ReloadingRecommendListFragment
        // Without an arguments bundle inject stops here. With one, a missing key falls back to the
        // field's current value.
        val args = substitute.arguments ?: return
        substitute.mTabType = args.getInt("tabType", substitute.mTabType)
    }
}
