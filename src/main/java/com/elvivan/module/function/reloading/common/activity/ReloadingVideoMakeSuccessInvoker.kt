/*
 * Holds the activity and join point and, on run, calls the static startExportAspect with both.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the captured arguments.
class ReloadingVideoMakeSuccessInvoker(args : Array<Any>) : AroundClosure(args) {
    /**
     * A null in either slot is passed on as null rather than rejected here.
     */
    override fun run(args: Array<Any>): Any? {
        val activity = state[0] as ReloadingVideoMakeSuccessActivity?
        val joinPoint = state[1] as JoinPoint?
        ReloadingVideoMakeSuccessActivity.startExportAspect(activity, joinPoint)
        return null
    }

}
