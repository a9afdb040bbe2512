/*
 * Copies intent extras into the fields of a SetWallPagerPayActivity when inject is called with it,
 * using the same keys as the fields' @Autowired names. When an extra is missing, each field keeps
 * its current value, except the price, which is always overwritten.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import java.math.BigDecimal
import locator.ServiceLocator

class `SetWallPagerPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val activity = target as SetWallPagerPayActivity
        activity.mVideoId = activity.intent.getLongExtra("videoId", activity.mVideoId)
        // The extras null check lets the !! dereference run only when a Bundle exists, so a
        // missing Bundle leaves the field's default "" in place.
        activity.mVideoCover =
            if (null == activity.intent.extras) activity.mVideoCover else activity.intent.extras!!.getString(
                "videoCover",
                activity.mVideoCover
            )
        activity.mVideoUrl =
            if (null == activity.intent.extras) activity.mVideoUrl else activity.intent.extras!!.getString(
                "videoUrl",
                activity.mVideoUrl
            )
        // There is no fallback here: an absent videoPrice sets the field to null, and an extra of
        // any type other than BigDecimal makes the cast throw ClassCastException.
        activity.mVideoPrice =
            (activity.intent.getSerializableExtra("videoPrice")) as BigDecimal?
    }
}
