/*
 * An AspectJ around-closure whose run calls startDiversionDetailsActivity on the
 * CallShowRecommendListFragment in state slot 0. It passes the nullable ReloadingDiversionBean
 * from slot 1, so a null bean reaches that method unchanged.
 */
package com.elvivan.module.function.reloading.extra.fragment

import com.elvivan.module.function.bean.ReloadingDiversionBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowRecommendListFragmentProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        (closureState[0] as `CallShowRecommendListFragment`).startDiversionDetailsActivity(closureState[1] as ReloadingDiversionBean?)
        return null
    }
}
