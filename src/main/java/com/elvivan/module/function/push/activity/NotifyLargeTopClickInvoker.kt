package com.elvivan.module.function.push.activity

import android.view.View
import aspect.JoinPointClosure
import org.aspectj.lang.JoinPoint

class NotifyLargeTopClickInvoker(args: Array<Any?>) : JoinPointClosure(args) {
    /**
     * Args follow a fixed order: activity, clicked view, join point. This always returns null.
     */
    override fun proceed(args: Array<Any>): Any? {
        NotifyLargeTopActivity.handleClick(this.args[0] as NotifyLargeTopActivity, this.args[1] as View,
                this.args[2] as JoinPoint)
        return null
    }
}
