/*
 * Drives the next-step button of PaymentAgreementDescXPopup from a countdown. Each tick rewrites
 * the label with the seconds left. On finish it restores the plain label and enables the button.
 * Both steps do nothing while the popup has no binding.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import com.elvivan.module.common.util.timer.CountDownTimer

/**
 * 开始下一步按钮的倒数计时器的监听器
 */
internal class PaymentAgreementDescCountDownListener(private val popup: PaymentAgreementDescXPopup) :
    CountDownTimer.Listener {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division shows whole seconds, e.g. 4500 ms left shows 4s.
        popup.binding?.startNextStep?.text = "立即开始试用${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        popup.binding?.startNextStep?.apply {
            text = "立即开始试用"
            isEnabled = true
        }
    }

}
