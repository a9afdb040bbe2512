/*
 * Holds a LoginActivity, a View and a JoinPoint in that order. When the around advice proceeds,
 * run casts each slot back, forwards them to LoginActivity.onClickAspect and returns null.
 */
package com.bralevex.action.entrance.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LoginActivityClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // 取出闭包保存的原始参数
        val target = this.state[0] as LoginActivity
        val view = this.state[1] as View
        val joinPoint = this.state[2] as JoinPoint

        // 调用静态方法onClickAspect
        LoginActivity.onClickAspect(target, view, joinPoint)

        return null
    }
}
