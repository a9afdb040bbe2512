/*
 * Lets around advice proceed to RemakeWallPagerActivity.showRemoveConfirm with the activity, an
 * int argument and the JoinPoint from its state.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class RemakeWallPagerActivityArgInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        RemakeWallPagerActivity.showRemoveConfirm(
            args[0] as RemakeWallPagerActivity,
            Conversions.intValue(args[1]),
            args[2] as JoinPoint
        )
        return null
    }
}
