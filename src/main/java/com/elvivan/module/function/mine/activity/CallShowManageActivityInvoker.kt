/*
 * AspectJ around-closure that resumes an intercepted click by calling onClick on the stored
 * CallShowManageActivity with the stored View.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint

class CallShowManageActivityInvoker(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any> = this.state
        (state[0] as CallShowManageActivity).onClick(state[1] as View)
        return null
    }
}
