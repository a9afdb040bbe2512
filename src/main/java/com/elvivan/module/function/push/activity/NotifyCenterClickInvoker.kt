/*
 * AspectJ around-closure that unpacks its stored state as activity, view and join point, then
 * forwards them to NotifyCenterActivity.handleClick, returning null.
 */
package com.elvivan.module.function.push.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class NotifyCenterClickInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        NotifyCenterActivity.handleClick(this.state[0] as NotifyCenterActivity, this.state[1] as View,
                this.state[2] as JoinPoint)
        return null
    }
}
