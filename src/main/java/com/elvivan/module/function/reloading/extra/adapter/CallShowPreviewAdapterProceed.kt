/*
 * An AspectJ around-closure whose run calls CallShowPreviewAdapter's static
 * displayMultipleFacePopup_aroundBody3. It passes the adapter from state slot 0, the ReloadingBean
 * from slot 1 and the JoinPoint from slot 2, and returns null.
 */
package com.elvivan.module.function.reloading.extra.adapter

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowPreviewAdapterProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        `CallShowPreviewAdapter`.`displayMultipleFacePopup_aroundBody3`(closureState[0] as `CallShowPreviewAdapter`, closureState[1] as ReloadingBean, closureState[2] as JoinPoint)
        return null
    }
}
