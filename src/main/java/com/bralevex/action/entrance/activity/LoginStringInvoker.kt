package com.bralevex.action.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that unboxes the second argument before calling the woven LoginActivity method.
class LoginStringInvoker(os: Array<out Any?>) : AroundClosure(os) {
    /**
     * state holds the LoginActivity, then the boxed second argument, then the JoinPoint. Always
     * returns null.
     */
    override fun run(args: Array<out Any?>): Any? {
        LoginActivity.startAgreementActivityAspect(this.state[0] as LoginActivity, Conversions.intValue(this.state[1]), this.state[2] as JoinPoint?)
        return null
    }
}
