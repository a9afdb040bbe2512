/*
 * Casts the target to ReloadingListFragment and copies two ints and a long tab id from its
 * arguments bundle into its fields.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired fields of ReloadingListFragment from its arguments (the tab pages pass
 * reloadingType, tabType and tabId); a missing key keeps the field's current value.
 */
class `ReloadingListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val fragment = target as ReloadingListFragment
        // A fragment created without arguments returns here, so all three fields keep their
        // declared values.
        val args = fragment.arguments ?: return
        fragment.mTabType = args.getInt("tabType", fragment.mTabType)
        // Read with getLong, so an int stored under "tabId" yields the default instead.
        fragment.tabId = args.getLong("tabId", fragment.tabId)
        fragment.mReloadingType = args.getInt("reloadingType", fragment.mReloadingType)
    }
}
