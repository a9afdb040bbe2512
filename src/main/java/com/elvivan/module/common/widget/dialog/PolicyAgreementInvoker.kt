/*
 * Runs an around-advice closure that unpacks the popup instance and an int index from its state
 * array, then calls openAgreement with that index.
 */
package com.elvivan.module.common.widget.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * AspectJ 环绕通知的闭包，转调 LoginUserAgreementXPopup 的原方法
 */
class PolicyAgreementInvoker(points: Array<Any?>) : AroundClosure(points) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val fragment = state[0] as LoginUserAgreementXPopup
        val index: Int = Conversions.intValue(state[1])
        val jp: JoinPoint = state[2] as JoinPoint
        fragment.openAgreement(
            index
        )
        // The result is always null, whatever args are passed.
        return null
    }
}
