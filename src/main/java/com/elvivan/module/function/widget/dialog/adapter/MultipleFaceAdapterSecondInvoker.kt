/*
 * Lets AspectJ around advice proceed into MultipleFaceAdapter.advisedBody; state holds just two
 * slots, the adapter and the JoinPoint, and null is returned.
 */
package com.elvivan.module.function.widget.dialog.adapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 方法调用器
 */
class MultipleFaceAdapterSecondInvoker(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        MultipleFaceAdapter.advisedBody(
            state[0] as MultipleFaceAdapter, state[1] as JoinPoint
        )
        return null
    }
}
