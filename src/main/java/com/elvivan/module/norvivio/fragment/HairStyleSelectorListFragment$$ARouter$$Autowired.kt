/*
 * Copies the hairStyleBean and tabId arguments into a HairStyleSelectorListFragment.
 */
package com.elvivan.module.norvivio.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.norvivio.bean.HairStyleBean

/** Fills HairStyleSelectorListFragment's @Autowired fields from its arguments (the router's injector). */
class `HairStyleSelectorListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as HairStyleSelectorListFragment
        // Without arguments it returns early, so both fields keep their values.
        val args = substitute.arguments ?: return
        // A missing hairStyleBean key sets null. tabId instead falls back to the current mTabId,
        // so a missing key keeps the old value.
        substitute.mHairStyleBean = args.getSerializable("hairStyleBean") as HairStyleBean?
        substitute.mTabId = args.getLong("tabId", substitute.mTabId)
    }
}
