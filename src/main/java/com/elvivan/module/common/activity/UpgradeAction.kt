/*
 * A no-argument action that starts the activity's payment flow directly, without the mode check in
 * ModeSwitchAction.
 */
package com.elvivan.module.common.activity

import kotlin.jvm.internal.Lambda

class UpgradeAction(private val activity: VIPCenterActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.startPayment()
    }

    fun startPayment() {
        activity.startPaymentFlow()
    }
}
