package com.elvivan.module.function.mine.activity

import aop.AroundClosure
import org.aspectj.lang.JoinPoint

class RemakeWallPagerActivityInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Only two captured slots are read here: activity, then JoinPoint.
     */
    override fun run(params: Array<Any?>): Any? {
        val args = this.`args`
        RemakeWallPagerActivity.openPictureCamera(
            args[0] as RemakeWallPagerActivity,
            args[1] as JoinPoint
        )
        return null
    }
}
