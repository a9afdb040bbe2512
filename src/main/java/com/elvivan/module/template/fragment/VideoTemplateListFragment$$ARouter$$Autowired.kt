/*
 * On inject, tabId is read from the fragment's arguments with its current value as the default, so
 * a missing key and missing arguments both leave it unchanged.
 */
package com.elvivan.module.template.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the route argument "tabId" of the video template list (what ARouter's compiler writes for @Autowired). */
class `VideoTemplateListFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as VideoTemplateListFragment
        substitute.tabId = substitute.arguments?.getLong("tabId", substitute.tabId) ?: substitute.tabId
    }
}
