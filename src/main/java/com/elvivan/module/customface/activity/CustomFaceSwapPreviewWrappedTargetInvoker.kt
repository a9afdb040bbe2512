package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapPreviewWrappedTargetInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The second slot is passed through Conversions.intValue; the first and third are cast
        // directly.
        CustomFaceSwapPreviewActivity.showRemoveConfirm(
            state[0] as CustomFaceSwapPreviewActivity,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
