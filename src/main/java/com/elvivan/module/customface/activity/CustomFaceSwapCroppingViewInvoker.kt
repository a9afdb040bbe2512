/*
 * Around-advice closure that forwards to CustomFaceSwapCroppingActivity.handleClick, reading state
 * slots 0 to 2 as activity, View and join point.
 */
package com.elvivan.module.customface.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapCroppingViewInvoker(args: Array<Any?>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A state array in any other order fails here with ClassCastException.
        CustomFaceSwapCroppingActivity.handleClick(
            state[0] as CustomFaceSwapCroppingActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
