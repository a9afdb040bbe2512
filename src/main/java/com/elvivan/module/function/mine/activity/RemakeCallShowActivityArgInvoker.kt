/*
 * Lets around advice proceed to RemakeCallShowActivity.onFaceFileReady with the activity, a
 * boolean flag and the JoinPoint taken from its state.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RemakeCallShowActivityArgInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        RemakeCallShowActivity.onFaceFileReady(
            args[0] as RemakeCallShowActivity,
            Conversions.booleanValue(args[1]),
            args[2] as JoinPoint
        )
        return null
    }
}
