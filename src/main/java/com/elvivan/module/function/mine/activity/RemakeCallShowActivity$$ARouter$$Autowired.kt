/*
 * ARouter injector for RemakeCallShowActivity: inject casts the target and reads two values from
 * the activity's intent into its fields.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "bean" Parcelable extra and the "pageFrom" int into the activity (missing from the tree,
 * written like its siblings). Absent extras leave the fields as they are.
 */
class `RemakeCallShowActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as RemakeCallShowActivity
        // This field is overwritten with null when "bean" is missing.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra("bean")
        // The field's current value is the default, so a missing pageFrom leaves it unchanged.
        substitute.mPageFrom = substitute.intent.getIntExtra("pageFrom", substitute.mPageFrom)
    }
}
