/*
 * Around-advice closure that, when run, calls CustomFaceSwapActivity.handleClick with the stored
 * activity, clicked View and join point; the run args are ignored.
 */
package com.elvivan.module.customface

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapActivityViewInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CustomFaceSwapActivity.handleClick(
            state[0] as CustomFaceSwapActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
