/*
 * Copies the hairStyleBean argument into a HairStyleSelectorFragment field.
 */
package com.elvivan.module.norvivio.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.norvivio.bean.HairStyleBean

/** Fills HairStyleSelectorFragment's @Autowired field from its arguments (the router's injector). */
class `HairStyleSelectorFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // as throws ClassCastException if target is not this fragment type.
        val substitute = target as HairStyleSelectorFragment
        // Missing arguments or a missing key write null over the field.
        substitute.mHairStyleBean = substitute.arguments?.getSerializable("hairStyleBean") as HairStyleBean?
    }
}
