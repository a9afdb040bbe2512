package com.elvivan.module.customface.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapCroppingViewInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    @Throws(NoSuchMethodException::class)
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Slots must be the cropping activity, the view and the join point, or the casts throw.
        CustomFaceSwapCroppingActivity.handleClick(
            state[0] as CustomFaceSwapCroppingActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
