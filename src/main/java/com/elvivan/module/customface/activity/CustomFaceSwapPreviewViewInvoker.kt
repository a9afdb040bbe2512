package com.elvivan.module.customface.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapPreviewViewInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Slot order is fixed: activity, clicked view, join point; a wrong type throws
        // ClassCastException.
        CustomFaceSwapPreviewActivity.onStartMakeClick(
            state[0] as CustomFaceSwapPreviewActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
