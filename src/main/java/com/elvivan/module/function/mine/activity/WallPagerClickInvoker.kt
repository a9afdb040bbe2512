/*
 * An around-closure. When run, it ignores its args and calls onClick on the
 * RemakeWallPagerActivity in state slot 0, passing the View from slot 1, then returns null.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Aop实现：回调被拦截的点击方法 */
class WallPagerClickInvoker(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as RemakeWallPagerActivity).onClick(state[1] as View)
        return null
    }
}
