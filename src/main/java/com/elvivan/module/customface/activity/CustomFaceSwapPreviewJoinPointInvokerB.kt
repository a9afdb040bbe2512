package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapPreviewJoinPointInvokerB(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Only the activity and the join point are read, in that order.
        CustomFaceSwapPreviewActivity.showChoiceMenu(
            state[0] as CustomFaceSwapPreviewActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
