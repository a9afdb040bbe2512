/*
 * Copies intent extras into SetWallPagerVIPRemindActivity's autowired fields, and keeps a field's
 * current value when its extra is missing, except for the price.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

/*
Build a class to assist when injecting [SetWallPagerVIPRemindActivity]'s field.
 */
class `SetWallPagerVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    @Suppress(
        "WARNING",
        "UNCHECKED_CAST"
    )
    /**
     * The target must be a SetWallPagerVIPRemindActivity, or the cast throws.
     */
    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute: SetWallPagerVIPRemindActivity = target as SetWallPagerVIPRemindActivity
        // getLongExtra falls back to the field's current value, so a missing videoId leaves the
        // default of 0.
        substitute.mVideoId = substitute.getIntent().getLongExtra("videoId", substitute.mVideoId)
        // extras is null when the intent carries no bundle, and the elvis operator then keeps the
        // prior value.
        substitute.mVideoCover = substitute.getIntent().extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
        substitute.mVideoUrl = substitute.getIntent().extras?.getString("videoUrl", substitute.mVideoUrl) ?: substitute.mVideoUrl
        substitute.mRemindContent = substitute.getIntent().extras?.getString("remindContent", substitute.mRemindContent) ?: substitute.mRemindContent
        // There is no fallback here, so a missing extra sets the price to null, and a value of any
        // type other than BigDecimal makes the cast throw.
        substitute.mVideoPrice = substitute.getIntent().getSerializableExtra("videoPrice") as java.math.BigDecimal?
        substitute.mOrderFrom = substitute.getIntent().extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
    }
}
