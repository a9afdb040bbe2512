package com.elvivan.module.function.push.activity

import android.view.View
import org.aspectj.lang.JoinPoint

class NotifySmallTopActivityInvoker(args: Array<Any?>) :
    w50wjP.yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        NotifySmallTopActivity.handleClick(
            state[0] as NotifySmallTopActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
