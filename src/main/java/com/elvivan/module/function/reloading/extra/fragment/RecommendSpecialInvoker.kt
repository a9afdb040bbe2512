package com.elvivan.module.function.reloading.extra.fragment

import com.elvivan.module.function.bean.ReloadingSpecialBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Reads the stored state array, not args; slots must be fragment, special bean, nullable join
 * point, or casts throw.
 */
internal class RecommendSpecialInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val arguments: Array<Any?> = state
        (arguments[0] as CallShowRecommendListFragment).startSpecialDetailsActivity(arguments[1] as ReloadingSpecialBean)
        return null
    }
}
