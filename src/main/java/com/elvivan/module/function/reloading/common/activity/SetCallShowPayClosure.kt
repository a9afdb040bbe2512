/*
 * Lets around advice proceed into the pay activity's download-permission body, reading target and
 * join point from state rather than from run's args, and always yielding null.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target and the join point.
class SetCallShowPayClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val theActivity = state[0] as SetCallShowPayActivity
        SetCallShowPayActivity.requestDownloadPermissionAdviceAroundBody(theActivity, state[1] as JoinPoint)

        return null
    }
}
