package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/** Aop实现：回调被拦截的方法 */
class WallPagerInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {

    @Throws(Throwable::class)
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        // The state must hold the activity, then the JoinPoint, or the casts throw.
        val state = this.yEwEHPP0
        RemakeWallPagerActivity.showChoiceMenu(state[0] as RemakeWallPagerActivity, state[1] as JoinPoint
        )
        // Always returns null.
        return null
    }
}
