/*
 * An AspectJ around-closure that unpacks its state into an activity, a View and a JoinPoint, in
 * that order, and passes them to NotifySmallTopActivity.handleClick.
 */
package com.elvivan.module.function.push.activity

import android.view.View
import org.aspectj.lang.JoinPoint

class NotifySmallTopActivityInvoker(args: Array<Any?>) :
    org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NotifySmallTopActivity.handleClick(
            state[0] as NotifySmallTopActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
