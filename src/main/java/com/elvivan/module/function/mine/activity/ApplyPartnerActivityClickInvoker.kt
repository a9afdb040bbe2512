/*
 * Lets around advice proceed to ApplyPartnerActivity.submitApplication by unpacking its state
 * array: the activity, the clicked View and the JoinPoint, at positions 0 to 2.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class ApplyPartnerActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        ApplyPartnerActivity.submitApplication(
            args[0] as ApplyPartnerActivity,
            args[1] as View,
            args[2] as JoinPoint
        )
        // The call's result is not passed back; advice always receives null.
        return null
    }
}
