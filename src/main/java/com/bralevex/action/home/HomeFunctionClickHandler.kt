package com.bralevex.action.home

import aspect.AroundClosure
import com.elvivan.module.common.bean.HomeFunctionBean
import org.aspectj.lang.JoinPoint

/**
 * Arguments arrive as receiver, bean, join point; a different order fails the casts.
 */
class HomeFunctionClickHandler(parameters: Array<Any?>) : AroundClosure(parameters) {
    override fun invoke(p: Array<Any?>): Any? {
        val args = this.arguments
        HomeFragment.handleFunctionClick(args[0] as HomeFragment, args[1] as HomeFunctionBean, args[2] as JoinPoint)
        return null
    }
}
