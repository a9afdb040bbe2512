/*
 * Fills NotifyLargeTopActivity's bean field from the launching intent's "bean" extra; a missing
 * extra gives null, which makes the activity finish in onCreate.
 */
package com.elvivan.module.function.push.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.function.bean.NotifyPopDetailsBean

open class `NotifyLargeTopActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: NotifyLargeTopActivity = target as NotifyLargeTopActivity
    // An extra of another Serializable type makes this cast throw ClassCastException.
    substitute.mNotifyPopDetailsBean = substitute.getIntent().getSerializableExtra("bean") as NotifyPopDetailsBean?
  }
}
