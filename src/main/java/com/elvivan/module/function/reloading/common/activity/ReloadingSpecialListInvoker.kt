/*
 * Captures the list activity, a ReloadingSpecialBean and the join point so that run can call the
 * static navigateToSpecialDetails with them.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.function.bean.ReloadingSpecialBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the captured arguments.
class ReloadingSpecialListInvoker(args : Array<Any>) : AroundClosure(args) {
    /**
     * Nulls pass through the casts, so navigateToSpecialDetails receives whatever the
     * constructor's array held, in slot order.
     */
    override fun run(args: Array<Any>): Any? {
        val activity = state[0] as ReloadingSpecialListActivity?
        val bean = state[1] as ReloadingSpecialBean?
        val joinPoint = state[2] as JoinPoint?
        ReloadingSpecialListActivity.navigateToSpecialDetails(activity, bean, joinPoint)
        return null
    }

}
