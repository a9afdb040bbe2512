package com.elvivan.module.function.widget.dialog.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.internal.AroundClosure

/**
 * 方法调用器
 */
class MultipleFaceAdapterInvoker(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Slot 1 is passed through Conversions.booleanValue before the call; slot 2 is the JoinPoint;
     * always returns null.
     */
    override fun run(os: Array<Any?>): Any? {
        MultipleFaceAdapter.advisedBodyWithArg(
            state[0] as MultipleFaceAdapter, Conversions.booleanValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
