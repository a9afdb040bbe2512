/*
 * Copies route extras into SetWallPagerSuccessActivity's fields, keeping each field's current
 * value when its extra is missing.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

 /**
 * 为设置壁纸成功页注入路由参数
 */
 class `SetWallPagerSuccessActivity$$ARouter$$Autowired` : ISyringe {

	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ServiceLocator.getInstance().navigation(SerializationService::class.java)
		val substitute = target as SetWallPagerSuccessActivity
		substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
		// videoCover is read only when extras exist; a missing key keeps the existing cover.
		substitute.mVideoCover = if (substitute.intent.extras == null) substitute.mVideoCover else substitute.intent.extras!!.getString("videoCover", substitute.mVideoCover)
	}
}
