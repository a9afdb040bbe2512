package com.elvivan.module.function.mine.activity

import aop.ArgConverter
import aop.AroundClosure
import org.aspectj.lang.JoinPoint

class RemakeWallPagerActivityArgInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Slot 1 passes through ArgConverter; a wrong type in slots 0 or 2 throws.
     */
    override fun run(params: Array<Any?>): Any? {
        val args = this.`args`
        RemakeWallPagerActivity.showRemoveConfirm(
            args[0] as RemakeWallPagerActivity,
            ArgConverter.convert(args[1]),
            args[2] as JoinPoint
        )
        return null
    }
}
