package com.elvivan.module.function.reloading.common.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target, the clicked view and the join point.
class SetCallShowVipRemindClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    /**
     * The clicked view is at index 1; a different type there fails the cast at run time.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val theActivity = state[0] as SetCallShowVIPRemindActivity
        val view = state[1] as View
        theActivity.onClick(view)

        // Null is returned because the click handler produces no value.
        return null
    }
}
