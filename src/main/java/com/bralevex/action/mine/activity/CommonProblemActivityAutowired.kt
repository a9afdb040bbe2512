package com.bralevex.action.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.function.bean.WebsiteConfigBean

/** ARouter's @Autowired injector of CommonProblemActivity: the "bean" extra. */
class `CommonProblemActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CommonProblemActivity
        substitute.mWebsiteConfigBean = substitute.intent.getSerializableExtra("bean") as WebsiteConfigBean?
    }
}
