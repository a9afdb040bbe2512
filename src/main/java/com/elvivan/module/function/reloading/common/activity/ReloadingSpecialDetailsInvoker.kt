/*
 * Captures the details activity, a ReloadingBean and the join point, and run hands all three to
 * the static onSpecialItemClick.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the captured arguments.
class ReloadingSpecialDetailsInvoker(args : Array<Any>) : AroundClosure(args) {
    /**
     * Slot 1 must hold a ReloadingBean or null; any other object throws ClassCastException before
     * the handler runs.
     */
    override fun run(args: Array<Any>): Any? {
        val activity = state[0] as ReloadingSpecialDetailsActivity?
        val bean = state[1] as ReloadingBean?
        val joinPoint = state[2] as JoinPoint?
        ReloadingSpecialDetailsActivity.onSpecialItemClick(activity, bean, joinPoint)
        return null
    }

}
