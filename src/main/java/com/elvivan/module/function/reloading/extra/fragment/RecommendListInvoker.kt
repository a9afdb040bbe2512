package com.elvivan.module.function.reloading.extra.fragment

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Reads the stored state array, not args; slots must be fragment, bean, nullable join point, or
 * the casts throw.
 */
internal class RecommendListInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val arguments: Array<Any?> = state
        (arguments[0] as CallShowRecommendListFragment).startFacePreviewActivity(arguments[1] as ReloadingBean)
        return null
    }
}
