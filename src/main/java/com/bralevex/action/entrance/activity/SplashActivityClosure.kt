/*
 * Holds a SplashActivity at index 0 and a JoinPoint at index 1. run casts both back, passes them
 * to SplashActivity.onAspectCall and returns null.
 */
package com.bralevex.action.entrance.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SplashActivityClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // 取出闭包保存的原始参数
        val target = this.state[0] as SplashActivity
        val joinPoint = this.state[1] as JoinPoint

        // 调用静态方法onAspectCall
        SplashActivity.onAspectCall(target, joinPoint)

        return null
    }
}
