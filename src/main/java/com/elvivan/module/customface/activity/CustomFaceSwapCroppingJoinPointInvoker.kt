package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapCroppingJoinPointInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Only two slots are read here, the activity and then the join point.
        CustomFaceSwapCroppingActivity.startCompileVideo(
            state[0] as CustomFaceSwapCroppingActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
