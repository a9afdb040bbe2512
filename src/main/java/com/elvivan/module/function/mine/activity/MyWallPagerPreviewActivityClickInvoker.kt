package com.elvivan.module.function.mine.activity

import android.view.View
import aop.AroundClosure
import org.aspectj.lang.JoinPoint

class MyWallPagerPreviewActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Returns null whatever handleClick yields, so the intercepted click's result is always
     * discarded.
     */
    override fun run(params: Array<Any?>): Any? {
        val args = this.`args`
        MyWallPagerPreviewActivity.handleClick(
            args[0] as MyWallPagerPreviewActivity,
            args[1] as View,
            args[2] as JoinPoint
        )
        return null
    }
}
