/*
 * A no-argument function object that closes the VIP center activity by calling finishWithResult
 * with false.
 */
package com.elvivan.module.common.activity

import kotlin.jvm.internal.Lambda

class DismissHandler(private val activity: VIPCenterActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.dismiss()
    }

    fun dismiss() {
        activity.finishWithResult(false)
    }
}
