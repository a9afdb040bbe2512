package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target, the call arguments and the join point.
class ReloadingPreviewActivityClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    /**
     * args is ignored; both lists come from state, in slots 1 and 2, in the caller's order.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val theActivity = state[0] as ReloadingPreviewActivity
        val firstList = state[1] as List<*>
        val secondList = state[2] as List<*>
        // Swapping firstList and secondList here would pass them to the body in the wrong
        // parameter order.
        ReloadingPreviewActivity.setupPreviewDataAroundBody(theActivity, firstList, secondList, state[3] as JoinPoint)

        return null
    }
}
