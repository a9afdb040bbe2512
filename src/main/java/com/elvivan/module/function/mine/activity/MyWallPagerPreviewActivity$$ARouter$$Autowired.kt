/*
 * ARouter injector for MyWallPagerPreviewActivity. inject first looks up the router's
 * SerializationService and keeps it in a field, then casts the target and reads from the
 * activity's own intent.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "bean" Parcelable extra into the activity. It is null when the extra is absent.
 */
class `MyWallPagerPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as MyWallPagerPreviewActivity
        // Assigns on every call, so any value the field held before is replaced.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra("bean")
    }
}
