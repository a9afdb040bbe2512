/*
 * An AspectJ around-closure whose run calls CallShowPreviewActivity's static
 * selectPicture_aroundBody9 with the activity in state slot 0 and the JoinPoint in slot 1. It
 * ignores its own args and returns null.
 */
package com.elvivan.module.function.reloading.extra.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowPreviewProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        `CallShowPreviewActivity`.`selectPicture_aroundBody9`(closureState[0] as `CallShowPreviewActivity`, closureState[1] as JoinPoint)
        return null
    }
}
