/*
 * Copies the activity's routed string extras into its annotated fields. inject casts the target to
 * EquityCodeCenterActivity, then reads each of the six keys from the intent extras. When the
 * bundle or key is missing, the field keeps its current value. It also fetches a
 * SerializationService from ServiceLocator and stores it in a field.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `EquityCodeCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(
            SerializationService::class.java
        )

        // The cast throws ClassCastException for any other target type.
        val substitute = target as EquityCodeCenterActivity

        // >>>>>>>>>> Start Autowired <<<<<<<<<<
        substitute.mEquityCode = substitute.intent.extras?.getString(
            "equityCode", substitute.mEquityCode
        ) ?: substitute.mEquityCode
        // As on the line above, the field is passed as the getString default and again after the
        // elvis, so a null bundle, an absent key or a null value all leave the field unchanged.
        substitute.mPushChannel = substitute.intent.extras?.getString(
            "pushChannel", substitute.mPushChannel
        ) ?: substitute.mPushChannel
        substitute.mPushExtraParam = substitute.intent.extras?.getString(
            "pushExtraParam", substitute.mPushExtraParam
        ) ?: substitute.mPushExtraParam
        substitute.mPushExtraParam1 = substitute.intent.extras?.getString(
            "pushExtraParam1", substitute.mPushExtraParam1
        ) ?: substitute.mPushExtraParam1
        substitute.mVIPPackageImageUrl = substitute.intent.extras?.getString(
            "imageUrl", substitute.mVIPPackageImageUrl
        ) ?: substitute.mVIPPackageImageUrl
        substitute.mGoodsId = substitute.intent.extras?.getString(
            "goodsId", substitute.mGoodsId
        ) ?: substitute.mGoodsId
    }
}
