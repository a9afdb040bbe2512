/*
 * Lets around advice proceed into the success activity's video-setup body, using only the state
 * array captured when the closure was built and ignoring run's args.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target and the join point.
class ReloadingVideoMakeSuccessInitClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val theActivity = state[0] as ReloadingVideoMakeSuccessActivity
        ReloadingVideoMakeSuccessActivity.handleVideoSetupAspectAltAroundBody(theActivity, state[1] as JoinPoint)

        return null
    }
}
