package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CallShowAppGuideInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {

    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        // Arguments are read by position, so the stored array order must stay popup, clicked view,
        // join point.
        val that = yEwEHPP0[0] as CallShowAppGuideXPopup
        val view = yEwEHPP0[1] as View
        val thisJoinPoint = yEwEHPP0[2] as JoinPoint
        CallShowAppGuideXPopup.handleClick(that, view, thisJoinPoint)
        return null
    }

}
