/*
 * Draws the popup's countdown on each timer tick and dismisses the popup when the timer finishes.
 * Each tick breaks the remaining milliseconds into fields and writes "倒计时 | mm | ss | cc" into
 * countDownText, with dp_8 spacing between parts. A tick does nothing if the popup's binding does
 * not exist yet.
 */
package com.elvivan.module.common.widget.dialog

import app.ext.getViewDimenPixel
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import me.charity.core.R

internal class HighPriceGuidanceCountDownListener(
    private val dialog: HighPriceGuidanceCenterXPopup
) : CountDownTimer.Listener {
    override fun onTick(millisUntilFinished: Long) {
        // Hundredths of a second: 1,234,567 ms gives 567 / 10 = 56, second = 1234 % 60 = 34,
        // minute = 1234 / 60 = 20.
        val millis = millisUntilFinished % 1000 / 10
        val second = millisUntilFinished / 1_000 % 60
        val minute = millisUntilFinished / 1_000 / 60 % 60
        val hour = millisUntilFinished / 1_000 / 60 / 60 % 24
        val day = millisUntilFinished / 1_000 / 60 / 60 / 24

        dialog.binding()?.run {
            SpanUtils.with(countDownText)
                .apply {
                    append("倒计时")
                    val dp8 = dialog.getViewDimenPixel(R.dimen.dp_8)
                    appendSpace(dp8).append("|")
                    appendSpace(dp8).append(
                        if (minute < 10) "0$minute" else minute.toString()
                    )
                    appendSpace(dp8).append("|")
                    appendSpace(dp8).append(
                        if (second < 10) "0$second" else second.toString()
                    )
                    appendSpace(dp8).append("|")
                    appendSpace(dp8).append(
                        if (millis < 10) "0$millis" else millis.toString()
                    )
                }
                .create()
        }
    }

    /**
     * Closes the popup once the full countdown has run out.
     */
    override fun onFinish() {
        dialog.dismiss()
    }

}
