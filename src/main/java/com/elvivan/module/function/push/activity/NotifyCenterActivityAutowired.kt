/*
 * ARouter injector for NotifyCenterActivity. inject fetches the router's SerializationService into
 * a field, casts the target, and reads the "bean" extra from the activity's intent as a
 * Serializable.
 */
package com.elvivan.module.function.push.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.function.bean.NotifyPopDetailsBean

// Fills NotifyCenterActivity's @Autowired field from its intent, as the router's generated syringes do.
open class `NotifyCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: NotifyCenterActivity = target as NotifyCenterActivity
    // The nullable cast lets a missing extra through as null, which onCreate answers by finishing.
    // An extra of another type throws ClassCastException.
    substitute.mNotifyPopDetailsBean = substitute.getIntent().getSerializableExtra("bean") as NotifyPopDetailsBean?
  }
}
