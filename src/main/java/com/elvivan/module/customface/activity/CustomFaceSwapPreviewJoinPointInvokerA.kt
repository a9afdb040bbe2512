/*
 * Around-advice closure that runs CustomFaceSwapPreviewActivity.openPhotoCamera on the activity
 * and join point from its state array and always returns null.
 */
package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapPreviewJoinPointInvokerA(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CustomFaceSwapPreviewActivity.openPhotoCamera(
            state[0] as CustomFaceSwapPreviewActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
