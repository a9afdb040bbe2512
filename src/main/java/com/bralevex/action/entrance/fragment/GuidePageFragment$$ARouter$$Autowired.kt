package com.bralevex.action.entrance.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills GuidePageFragment's @Autowired field from its arguments (the router's injector). */
class `GuidePageFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GuidePageFragment
        substitute.mGuidePageBean = substitute.arguments?.getParcelable("guidePageBean")
    }
}
