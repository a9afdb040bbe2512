package com.elvivan.module.function.reloading.extra.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowSpecialDetailsActivityProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        // State holds target, ReloadingBean and join point in that order; run's own args are
        // ignored and null returned.
        CallShowSpecialDetailsActivity.`startFacePreviewActivity_aroundBody5`(closureState[0] as CallShowSpecialDetailsActivity, closureState[1] as ReloadingBean, closureState[2] as JoinPoint)
        return null
    }
}
