package com.elvivan.module.function.mine.activity

import android.view.View
import aop.AroundClosure
import org.aspectj.lang.JoinPoint

/**
 * Ignores params and replays the captured args, so args must hold activity, View, JoinPoint.
 */
class MyCallShowPreviewActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.`args`
        MyCallShowPreviewActivity.handleClick(
            args[0] as MyCallShowPreviewActivity,
            args[1] as View,
            args[2] as JoinPoint
        )
        return null
    }
}
