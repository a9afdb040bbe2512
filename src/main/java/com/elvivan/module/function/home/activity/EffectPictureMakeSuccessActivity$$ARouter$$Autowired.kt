/*
 * Copies the "imageUrl" and "title" intent extras into the activity's fields. A missing key, or no
 * extras at all, keeps the field's current value.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills EffectPictureMakeSuccessActivity's @Autowired fields from its intent (the router's injector). */
class `EffectPictureMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // Any other target type throws ClassCastException here.
        val substitute = target as EffectPictureMakeSuccessActivity
        val extras = substitute.intent.extras ?: return
        substitute.imageUrl = extras.getString("imageUrl", substitute.imageUrl)
        substitute.title = extras.getString("title", substitute.title)
    }
}
