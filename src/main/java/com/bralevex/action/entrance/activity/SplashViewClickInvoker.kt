package com.bralevex.action.entrance.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven click handler of SplashActivity.
class SplashViewClickInvoker(os: Array<out Any?>) : AroundClosure(os) {
    /**
     * state holds the target SplashActivity, then the View (nullable), then the JoinPoint. Returns
     * null.
     */
    override fun run(args: Array<out Any?>): Any? {
        (this.state[0] as SplashActivity).onClick(this.state[1] as View)
        return null
    }
}
