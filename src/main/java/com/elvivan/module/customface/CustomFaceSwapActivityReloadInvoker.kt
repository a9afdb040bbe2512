package com.elvivan.module.customface

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapActivityReloadInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Slots must be, in order, the activity, the bean and the join point; any mismatch fails
        // the cast.
        CustomFaceSwapActivity.navigateToPreview(
            state[0] as CustomFaceSwapActivity,
            state[1] as ReloadingBean,
            state[2] as JoinPoint
        )
        return null
    }
}
