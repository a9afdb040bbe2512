/*
 * Lets around advice proceed to SetUpActivity.handleClick by unpacking its state array: the
 * activity, the clicked View and the JoinPoint, in that order.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class SetUpActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    /**
     * params is unused; only the stored state is read.
     */
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        SetUpActivity.handleClick(
            args[0] as SetUpActivity,
            args[1] as View,
            args[2] as JoinPoint
        )
        return null
    }
}
