package com.elvivan.module.function.reloading.common.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure: state holds the target, the boxed argument and the join point.
class ReloadingPreviewBindClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    /**
     * The boolean was stored boxed in the state array, so it is unboxed before the call.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val adapter = state[0] as ReloadingPreviewAdapter
        // Conversions.booleanValue turns the boxed state entry back into a primitive boolean.
        val result = Conversions.booleanValue(state[1])
        ReloadingPreviewAdapter.showChangeFaceWarningPopupAroundBody(adapter, result, state[2] as JoinPoint)

        return null
    }
}
