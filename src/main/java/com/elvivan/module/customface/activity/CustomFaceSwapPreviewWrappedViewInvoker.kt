package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapPreviewWrappedViewInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The second slot goes through Conversions.booleanValue instead of a direct cast, unlike
        // the other slots.
        CustomFaceSwapPreviewActivity.showChangeFaceWarning(
            state[0] as CustomFaceSwapPreviewActivity,
            Conversions.booleanValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
