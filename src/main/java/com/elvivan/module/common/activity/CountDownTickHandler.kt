/*
 * Shows the countdown's remaining time on the VIP center screen as two-digit minutes, seconds and
 * hundredths, and cancels the activity's countdown subscription when it finishes.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.util.timer.CountDownTimer

class CountDownTickHandler(private val activity: VIPCenterActivity) : CountDownTimer.Listener {
    override fun onTick(millis: Long) {
        //分、秒、百分之一秒
        val msec = millis % 1000 / 10
        val seconds = millis / 1000 % 60
        val minutes = millis / 1000 / 60 % 60

        activity.mBinding.countDownMin.text = if (minutes < 10) "0$minutes" else minutes.toString()
        activity.mBinding.countDownSec.text = if (seconds < 10) "0$seconds" else seconds.toString()
        activity.mBinding.countDownMillis.text = if (msec < 10) "0$msec" else msec.toString()
    }

    override fun onFinish() {
        activity.subscribeCountDownTimer.cancel()
    }
}
