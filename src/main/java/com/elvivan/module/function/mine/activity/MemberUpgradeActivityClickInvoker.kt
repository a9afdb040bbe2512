/*
 * Lets around advice proceed to MemberUpgradeActivity.handlePayClick by unpacking its state: the
 * activity, the clicked View and the JoinPoint, in that order.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MemberUpgradeActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        MemberUpgradeActivity.handlePayClick(
            args[0] as MemberUpgradeActivity,
            args[1] as View,
            args[2] as JoinPoint
        )
        // Null is returned whatever the call does.
        return null
    }
}
