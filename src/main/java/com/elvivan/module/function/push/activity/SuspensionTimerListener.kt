/*
 * Closes the small top notification popup when its suspension countdown finishes.
 */
package com.elvivan.module.function.push.activity

import com.elvivan.module.common.util.timer.CountDownTimer

class SuspensionTimerListener(val activity:NotifySmallTopActivity):CountDownTimer.Listener {

    override fun onFinish() {
        activity.finish()
    }
}
