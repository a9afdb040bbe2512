package com.bralevex.action.entrance.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class SplashActivityClosure(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        // 取出闭包保存的原始参数
        val target = this.yEwEHPP0[0] as SplashActivity
        val joinPoint = this.yEwEHPP0[1] as JoinPoint

        // 调用静态方法onAspectCall
        SplashActivity.onAspectCall(target, joinPoint)

        return null
    }
}
