/*
 * Lets around advice proceed into the success activity's save-click body; run ignores its args
 * parameter and relies only on the state captured at construction.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target and the join point.
class ReloadingVideoMakeSuccessHandleClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val theActivity = state[0] as ReloadingVideoMakeSuccessActivity
        ReloadingVideoMakeSuccessActivity.handleSaveClickAroundBody(theActivity, state[1] as JoinPoint)

        // Null goes back to the advice whatever the body does.
        return null
    }
}
