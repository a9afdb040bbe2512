package com.elvivan.module.function.mine.activity

import aop.ArgConverter
import aop.AroundClosure
import org.aspectj.lang.JoinPoint

class RemakeCallShowActivityArgInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Slot 1 goes through ArgConverter instead of a cast; slots 0 and 2 are cast directly.
     */
    override fun run(params: Array<Any?>): Any? {
        val args = this.`args`
        RemakeCallShowActivity.onFaceFileReady(
            args[0] as RemakeCallShowActivity,
            ArgConverter.convert(args[1]),
            args[2] as JoinPoint
        )
        return null
    }
}
