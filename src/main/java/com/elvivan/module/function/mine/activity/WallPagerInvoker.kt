/*
 * An around-closure. When run, it ignores its args and passes the RemakeWallPagerActivity in state
 * slot 0 and the JoinPoint in slot 1 to showChoiceMenu, then returns null.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aop实现：回调被拦截的方法 */
class WallPagerInvoker(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RemakeWallPagerActivity.showChoiceMenu(state[0] as RemakeWallPagerActivity, state[1] as JoinPoint
        )
        return null
    }
}
