/*
 * Lets around advice proceed to RemakeWallPagerActivity.openPictureCamera, taking the activity and
 * the JoinPoint from positions 0 and 1 of its state.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RemakeWallPagerActivityInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        RemakeWallPagerActivity.openPictureCamera(
            args[0] as RemakeWallPagerActivity,
            args[1] as JoinPoint
        )
        // Nothing is handed back.
        return null
    }
}
