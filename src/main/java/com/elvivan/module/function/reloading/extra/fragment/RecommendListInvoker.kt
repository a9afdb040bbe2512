package com.elvivan.module.function.reloading.extra.fragment

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Reads the stored yEwEHPP0 array, not args; slots must be fragment, bean, nullable join point, or
 * the casts throw.
 */
internal class RecommendListInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val arguments: Array<Any?> = yEwEHPP0
        CallShowRecommendListFragment.navigateFacePreview(
            arguments[0] as CallShowRecommendListFragment,
            arguments[1] as ReloadingBean,
            arguments[2] as JoinPoint?
        )
        return null
    }
}
