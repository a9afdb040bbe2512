/*
 * On each count timer tick, pauses the activity's timer and asks the presenter to reload the VIP
 * center data.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.util.timer.CountTimer

class CountTimerTickHandler(private val activity: VIPCenterActivity) : CountTimer.Listener {
    override fun onTick(millis: Long) {
        //暂停计时并重新获取数据
        activity.countTimer.pause()
        activity.mPresenter.loadVipCenter()
    }
}
