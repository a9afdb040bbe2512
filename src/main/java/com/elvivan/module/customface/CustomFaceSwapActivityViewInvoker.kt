package com.elvivan.module.customface

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapActivityViewInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Expects the slots as activity, clicked view, then join point, in that fixed order.
        CustomFaceSwapActivity.handleClick(
            state[0] as CustomFaceSwapActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
