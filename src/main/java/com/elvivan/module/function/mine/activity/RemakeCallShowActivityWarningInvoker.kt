package com.elvivan.module.function.mine.activity

import aop.AroundClosure
import org.aspectj.lang.JoinPoint

class RemakeCallShowActivityWarningInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * Reads two captured slots, activity and JoinPoint; the params argument is never used.
     */
    override fun run(params: Array<Any?>): Any? {
        val args = this.`args`
        RemakeCallShowActivity.showChangeFaceWarning(
            args[0] as RemakeCallShowActivity,
            args[1] as JoinPoint
        )
        return null
    }
}
