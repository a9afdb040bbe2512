package com.elvivan.module.function.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ closure that runs the original SingleFaceChangeXPopup body with the captured arguments
class SingleFaceChangeInvoker(os: Array<Any?>) : AroundClosure(os) {
    override fun run(objs: Array<Any?>?): Any? {
        val args = this.state
        // The state holds the popup at index 0 and the join point at index 1. Swapping them fails
        // the casts.
        SingleFaceChangeXPopup.openCamera2(args[0] as SingleFaceChangeXPopup, args[1] as JoinPoint)
        return null
    }
}
