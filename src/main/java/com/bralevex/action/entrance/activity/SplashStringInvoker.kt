package com.bralevex.action.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that unboxes the second argument before calling the woven SplashActivity method.
class SplashStringInvoker(os: Array<out Any?>) : AroundClosure(os) {
    /**
     * state holds the SplashActivity, then the boxed second argument, then the JoinPoint. Always
     * returns null.
     */
    override fun run(args: Array<out Any?>): Any? {
        SplashActivity.onSplashStringAspect(this.state[0] as SplashActivity, Conversions.intValue(this.state[1]), this.state[2] as JoinPoint?)
        return null
    }
}
