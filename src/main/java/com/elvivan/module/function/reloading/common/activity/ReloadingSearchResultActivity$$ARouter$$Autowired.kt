/*
 * Fills the activity's search text from its launch intent. inject gets a SerializationService from
 * ServiceLocator, casts the target to ReloadingSearchResultActivity and copies the "content" extra
 * into mSearchContent.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `ReloadingSearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ReloadingSearchResultActivity
        // If there are no extras, or the key is absent, the field keeps its current value.
        substitute.mSearchContent = if (substitute.intent.extras == null) substitute.mSearchContent else substitute.intent.extras!!
            .getString("content", substitute.mSearchContent)
    }
}
