/*
 * Centre payment popup for an equity package, with WeChat Pay and Alipay options and a running
 * countdown. The image URL and the pay listener must be set before the popup is created, because
 * onCreate reads the URL only once. Clicks on the two pay rows change selectedPayType and refresh
 * which row is highlighted. Closing or starting payment reports the current type to the listener.
 * onCreate starts the countdown and onDestroy stops it, so the timer lives only as long as the
 * view.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import core.aop.SingleClick
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupEquityPackagePayBinding
import com.lxj.xpopup.core.CenterPopupView
import ext.load2

/**
 * 权益包支付弹窗
 */
internal class EquityPackagePayXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var binding: XpopupEquityPackagePayBinding? = null

    private var imageUrl: String? = null

    /**
     * Gets false when the popup is closed and true when payment is started, each time with the
     * current pay type.
     */
    private var startPayClickListener: ((isPayAction: Boolean, selectedPayType: Int) -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId() = R.layout.xpopup_equity_package_pay

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            // The listener runs only after the dismiss has finished.
            R.id.xpopup_close -> dismissWith {
                startPayClickListener?.invoke(false, selectedPayType)
            }

            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updatePaySelection()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePaySelection()
            }

            // Unlike closing, this leaves the popup open, so the caller decides when to dismiss
            // it.
            R.id.start_pay -> startPayClickListener?.invoke(true, selectedPayType)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupEquityPackagePayBinding.bind(popupImplView).apply {
            close.setOnClickListener(this@EquityPackagePayXPopup)
            wxPayLayout.setOnClickListener(this@EquityPackagePayXPopup)
            aliPayLayout.setOnClickListener(this@EquityPackagePayXPopup)
            startPay.setOnClickListener(this@EquityPackagePayXPopup)
            // Reads imageUrl only here, so a later setXPopupImage call does not reload the image.
            image.load2(imageUrl)
        }
        // Highlights the starting pay type as soon as the views are bound.
        updatePaySelection()

        // 1000 * 60 * 30 = 1,800,000 ms, thirty minutes; the 10 matches the centisecond digits
        // shown in onTick.
        countDownTimer = CountDownTimer(null, 1000 * 60 * 30L, 10L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 754,321 ms left gives 321 / 10 = 32 centiseconds, 754 % 60 = 34
                    // seconds and 754 / 60 = 12 minutes, so the display shows 12, 34 and 32.
                    val centiseconds = millisUntilFinished % 1000 / 10
                    val seconds = (millisUntilFinished / 1000) % 60
                    val minutes = (millisUntilFinished / 1000) / 60 % 60

                    binding?.run {
                        // Values below 10 get a leading zero, so each field always shows two
                        // digits.
                        countDownMin.text = if (minutes < 10) "0$minutes" else minutes.toString()
                        countDownSec.text = if (seconds < 10) "0$seconds" else seconds.toString()
                        countDownMillis.text =
                            if (centiseconds < 10) "0$centiseconds" else centiseconds.toString()
                    }
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                }
            })
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks from updating views that are gone, and drops the listener so no pay
        // callback fires after teardown.
        countDownTimer?.cancel()
        startPayClickListener = null
    }

    fun setOnStartPayClickListener(listener: ((isPayAction: Boolean, selectedPayType: Int) -> Unit)? = null) {
        startPayClickListener = listener
    }

    fun setXPopupImage(image: String?) {
        imageUrl = image
    }

    // 1: WeChat Pay, 2: Alipay
    private var selectedPayType = MMKVUtil.isRecallMemberChangeFaceWithADPopupShow()

    /**
     * Exactly one row is selected for the value 1 or 2; any other value leaves both rows
     * unselected.
     */
    fun updatePaySelection() {
        binding?.run {
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    companion object {
        /** What the click aspect's closure (EquityPackagePayXPopupClickInvoker) runs. */
        @JvmStatic
        fun handleClick(receiver: EquityPackagePayXPopup, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = receiver.onClick(view)
    }
}
