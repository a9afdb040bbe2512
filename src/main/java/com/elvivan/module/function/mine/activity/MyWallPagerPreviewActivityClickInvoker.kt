/*
 * Lets around advice proceed to MyWallPagerPreviewActivity's onClick.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MyWallPagerPreviewActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        // Only positions 0 and 1 of the state are read: the activity and the View; params is
        // ignored.
        val args = this.state
        (args[0] as MyWallPagerPreviewActivity).onClick(args[1] as View)
        return null
    }
}
