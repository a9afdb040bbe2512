/*
 * Fills AddPhotoActivity's collection from the intent extras when the activity is injected.
 */
package com.elvivan.module.photo.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.CalleRixCollectionBean

/** Fills AddPhotoActivity's @Autowired field from its intent extras (the collection chosen on the page before). */
class `AddPhotoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val targetContext = target as AddPhotoActivity
        // The key must match the one CalleRixStartActivity.openAddPhoto writes. Missing extras or
        // a missing key keep the field's current value instead of setting null.
        targetContext.mCalleRixCollectionBean = targetContext.intent.extras
            ?.getParcelable("calleRixCollectionBean", CalleRixCollectionBean::class.java) ?: targetContext.mCalleRixCollectionBean
    }
}
