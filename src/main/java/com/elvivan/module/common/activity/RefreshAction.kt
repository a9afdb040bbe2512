/*
 * A no-argument action that asks the activity's presenter to reload the retain info.
 */
package com.elvivan.module.common.activity

import kotlin.jvm.internal.Lambda

class RefreshAction(private val activity: VIPCenterActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.refresh()
    }

    fun refresh() {
        activity.mPresenter.loadRetainInfo()
    }
}
