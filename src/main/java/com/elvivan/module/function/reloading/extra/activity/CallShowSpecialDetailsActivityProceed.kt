/*
 * An AspectJ around-closure whose run calls startFacePreviewActivity on the
 * CallShowSpecialDetailsActivity in state slot 0, passing the ReloadingBean in slot 1. A value of
 * the wrong type in either slot throws ClassCastException.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowSpecialDetailsActivityProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        (closureState[0] as CallShowSpecialDetailsActivity).startFacePreviewActivity(closureState[1] as ReloadingBean)
        return null
    }
}
