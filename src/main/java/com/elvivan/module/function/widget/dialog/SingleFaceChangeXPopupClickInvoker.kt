package com.elvivan.module.function.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * 方法调用器
 */
class SingleFaceChangeXPopupClickInvoker(os: Array<Any?>) : yEwEHPP0_2(os) {
    /**
     * Slots are read in fixed order: 0 the popup, 1 the View, 2 the JoinPoint; always returns
     * null.
     */
    override fun EjP0jH0yj(os: Array<Any?>): Any? {
        val state = yEwEHPP0
        SingleFaceChangeXPopup.handleViewClick(
            state[0] as SingleFaceChangeXPopup, state[1] as View, state[2] as JoinPoint
        )
        return null
    }
}
