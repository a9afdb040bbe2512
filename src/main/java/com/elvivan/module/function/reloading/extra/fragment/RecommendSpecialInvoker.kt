package com.elvivan.module.function.reloading.extra.fragment

import com.elvivan.module.function.bean.ReloadingSpecialBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Reads the stored yEwEHPP0 array, not args; slots must be fragment, special bean, nullable join
 * point, or casts throw.
 */
internal class RecommendSpecialInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val arguments: Array<Any?> = yEwEHPP0
        CallShowRecommendListFragment.navigateSpecialDetails(
            arguments[0] as CallShowRecommendListFragment,
            arguments[1] as ReloadingSpecialBean,
            arguments[2] as JoinPoint?
        )
        return null
    }
}
