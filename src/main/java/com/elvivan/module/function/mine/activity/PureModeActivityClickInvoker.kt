/*
 * Lets around advice proceed to PureModeActivity.handleClick by unpacking its state array:
 * activity, clicked View and JoinPoint, at positions 0 to 2.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class PureModeActivityClickInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        PureModeActivity.handleClick(
            args[0] as PureModeActivity,
            args[1] as View,
            args[2] as JoinPoint
        )
        // Advice gets null back.
        return null
    }
}
