/*
 * Copies the "videoId", "videoCover" and "pageFrom" intent extras into the matching activity
 * fields. For each field, the current value is the fallback when the extra is missing. It also
 * fetches a SerializationService from the locator and stores it.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `SetCallShowSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ServiceLocator.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws if the target is not a SetCallShowSuccessActivity.
    val substitute = target as SetCallShowSuccessActivity
    substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
    // extras can be null, so the safe call plus elvis leaves mVideoCover unchanged in that case.
    substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
    substitute.mPageFrom = substitute.intent.getIntExtra("pageFrom", substitute.mPageFrom)
  }
}
