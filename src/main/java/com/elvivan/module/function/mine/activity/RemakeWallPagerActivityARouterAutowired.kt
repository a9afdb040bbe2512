/*
 * Reads the parcelable extra "bean" from the target activity's intent into mReloadingBean; the
 * object passed to inject must be a RemakeWallPagerActivity, or the cast throws.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

open class `RemakeWallPagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ServiceLocator.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as RemakeWallPagerActivity
        target.mReloadingBean = target.intent.getParcelableExtra("bean")
    }
}
