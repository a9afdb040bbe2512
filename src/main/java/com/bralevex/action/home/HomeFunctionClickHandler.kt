/*
 * Wraps a function-item click as an AspectJ around closure: run ignores its argument, hands the
 * fragment, HomeFunctionBean and join point from state to HomeFragment.handleFunctionClick, then
 * returns null.
 */
package com.bralevex.action.home

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.HomeFunctionBean
import org.aspectj.lang.JoinPoint

class HomeFunctionClickHandler(parameters: Array<Any?>) : AroundClosure(parameters) {
    override fun run(p: Array<Any?>): Any? {
        val args = this.state
        HomeFragment.handleFunctionClick(args[0] as HomeFragment, args[1] as HomeFunctionBean, args[2] as JoinPoint)
        return null
    }
}
