package com.elvivan.module.function.widget.dialog.adapter

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * 方法调用器
 */
class MultipleFaceAdapterSecondInvoker(os: Array<Any?>) : yEwEHPP0_2(os) {
    /**
     * Only two slots here: 0 the adapter, 1 the JoinPoint; always returns null.
     */
    override fun EjP0jH0yj(os: Array<Any?>): Any? {
        val state = yEwEHPP0
        MultipleFaceAdapter.advisedBody(
            state[0] as MultipleFaceAdapter, state[1] as JoinPoint
        )
        return null
    }
}
