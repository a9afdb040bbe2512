package com.bralevex.action.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs a woven SplashActivity method without arguments.
class SplashVoidInvoker(os: Array<out Any?>) : AroundClosure(os) {
    /**
     * state holds the SplashActivity, then the JoinPoint. Returns null, as the handler returns
     * nothing.
     */
    override fun run(args: Array<out Any?>): Any? {
        SplashActivity.onSplashVoidAspect(this.state[0] as SplashActivity, this.state[1] as JoinPoint?)
        return null
    }
}
