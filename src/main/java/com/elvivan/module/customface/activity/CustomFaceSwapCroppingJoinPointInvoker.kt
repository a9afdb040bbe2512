/*
 * Around-advice closure whose run calls CustomFaceSwapCroppingActivity.startCompileVideo with the
 * activity and join point held in its state array, then returns null.
 */
package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapCroppingJoinPointInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CustomFaceSwapCroppingActivity.startCompileVideo(
            state[0] as CustomFaceSwapCroppingActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
