/*
 * Lets around advice proceed to FaceVerificationActivity.initCameraProvider, with the activity at
 * state position 0 and the JoinPoint at position 1.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class FaceVerificationActivityInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        // Reads the stored state; the params argument is ignored.
        val args = this.state
        FaceVerificationActivity.initCameraProvider(
            args[0] as FaceVerificationActivity,
            args[1] as JoinPoint
        )
        return null
    }
}
