/*
 * Casts the target to CallShowMakingActivity and fills four fields from its intent: two Parcelable
 * beans, a BigDecimal price passed as a Serializable, and a boolean flag.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import java.math.BigDecimal

/** Fills the making page's @Autowired fields from the extras the call-show preview puts in its intent. */
class `CallShowMakingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CallShowMakingActivity
        // A missing extra leaves the field null (or false).
        substitute.mChangeFaceTaskBean = substitute.intent.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")
        // The key is "changeFaceBean", not the field's name, so senders must use that key.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("changeFaceBean")
        // A present extra of another Serializable type throws ClassCastException here.
        substitute.mVideoPrice = substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
        substitute.mIsCallShowBuy = substitute.intent.getBooleanExtra("isCallShowBuy", substitute.mIsCallShowBuy)
    }
}
