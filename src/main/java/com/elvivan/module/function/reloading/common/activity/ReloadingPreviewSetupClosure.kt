/*
 * Lets around advice proceed into the preview activity's setup body by unpacking the closure's
 * state, then returning null.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target and the join point.
class ReloadingPreviewSetupClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index order is fixed, so a state array built in another order fails this cast.
        val theActivity = state[0] as ReloadingPreviewActivity
        ReloadingPreviewActivity.setupPreviewAroundBody(theActivity, state[1] as JoinPoint)

        return null
    }
}
