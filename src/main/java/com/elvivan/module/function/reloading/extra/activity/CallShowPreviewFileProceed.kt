/*
 * An AspectJ around-closure. When run, it calls CallShowPreviewActivity's static
 * showSelectedFile_aroundBody7 with the state's activity, File and JoinPoint, taken from slots 0,
 * 1 and 2 in that order.
 */
package com.elvivan.module.function.reloading.extra.activity

import java.io.File
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowPreviewFileProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        `CallShowPreviewActivity`.`showSelectedFile_aroundBody7`(closureState[0] as `CallShowPreviewActivity`, closureState[1] as File, closureState[2] as JoinPoint)
        return null
    }
}
