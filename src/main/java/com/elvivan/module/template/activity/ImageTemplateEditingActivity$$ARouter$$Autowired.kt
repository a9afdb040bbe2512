/*
 * ARouter calls inject with the activity. inject sets mImageTemplateBean from the intent's
 * serializable extra "bean", and keeps the existing value when the extra is missing or of another
 * type.
 */
package com.elvivan.module.template.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.template.bean.ImageTemplateBean

/** Fills the route argument "bean" of the image template editor (what ARouter's compiler writes for @Autowired). */
class `ImageTemplateEditingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ImageTemplateEditingActivity
        substitute.mImageTemplateBean = substitute.intent.getSerializableExtra("bean") as? ImageTemplateBean ?: substitute.mImageTemplateBean
    }
}
