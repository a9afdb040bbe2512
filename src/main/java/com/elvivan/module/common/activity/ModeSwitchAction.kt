/*
 * A no-argument action that shows the payment agreement popup when ruleExplainMode is 2 and
 * otherwise starts the payment flow.
 */
package com.elvivan.module.common.activity

import kotlin.jvm.internal.Lambda

class ModeSwitchAction(private val activity: VIPCenterActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.switchMode()
    }

    fun switchMode() {
        if (activity.ruleExplainMode == 2) {
            activity.showPaymentAgreementDescPopup()
        } else {
            activity.startPaymentFlow()
        }
    }
}
