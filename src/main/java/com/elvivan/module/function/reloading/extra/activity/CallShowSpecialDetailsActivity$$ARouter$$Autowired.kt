/*
 * Casts the target to CallShowSpecialDetailsActivity and copies the "bean" Parcelable extra from
 * its intent.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills CallShowSpecialDetailsActivity's @Autowired field from its intent (the router's injector). */
class `CallShowSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CallShowSpecialDetailsActivity
        // Always assigns, so a missing extra sets the field to null.
        substitute.mReloadingSpecialBean = substitute.intent.getParcelableExtra("bean")
    }
}
