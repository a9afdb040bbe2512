package com.bralevex.action.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven LoginActivity method without arguments.
class LoginVoidInvoker(os: Array<out Any?>) : AroundClosure(os) {
    /**
     * state holds the LoginActivity, then the JoinPoint. The handler has no return value.
     */
    override fun run(args: Array<out Any?>): Any? {
        LoginActivity.loginWithSmsAspect(this.state[0] as LoginActivity, this.state[1] as JoinPoint?)
        return null
    }
}
