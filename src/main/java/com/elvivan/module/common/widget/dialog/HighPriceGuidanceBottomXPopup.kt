/*
 * Shows a bottom-sheet upgrade offer with a guidance image, a choice between two pay methods and a
 * 30-minute countdown that dismisses the sheet when it runs out. The host supplies data through
 * updateData and receives the chosen package id, grade and pay method through the start-pay
 * listener. The selected method lives in payMethod and is mirrored onto the two pay layouts by
 * refreshPayState. A pulse animation on the lifetime-card button runs from creation until
 * onDestroy, which cancels it and drops the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import app.ext.getViewDimenPixel
import app.ext.load2
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceBottomBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import core.aop.SingleClick
import me.charity.core.R as CoreR
import navigation.pulse

class HighPriceGuidanceBottomXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_high_price_guidance_bottom
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    private var guidanceBean: HighPriceGuidanceBean? = null
    private var vipPackage: VIPPackageBean? = null
    /**
     * Value 1 selects wxPayLayout and 2 selects aliPayLayout in refreshPayState; any other value
     * leaves both unselected.
     */
    private var payMethod: Int = 1
    override fun onCreate() {
        super.onCreate()
        // If updateData ran before the view existed, only the fields were stored, so the selection
        // state and image are applied here once the binding is available.
        binding = XpopupHighPriceGuidanceBottomBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            wxPayLayout.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            aliPayLayout.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            startPayLifetimeCard.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            startPay.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            // post defers the pulse until the button is attached; the returned animator is kept so
            // onDestroy can cancel it.
            startPayLifetimeCard.post {
                lifetimeCardAnimator = startPayLifetimeCard.pulse()
            }
        }
        refreshPayState()
        binding?.apply {
            guideImage?.load2(guidanceBean?.image)
        }
    }

    /**
     * Can be called before or after creation; the view is refreshed only when binding already
     * exists.
     */
    fun updateData(
        highPriceGuidanceBean: HighPriceGuidanceBean,
        vipPackageBean: VIPPackageBean,
        lastPayMethod: Int
    ) {
        this.guidanceBean = highPriceGuidanceBean
        this.vipPackage = vipPackageBean
        this.payMethod = lastPayMethod
        binding?.apply {
            guideImage.load2(guidanceBean?.image)
            refreshPayState()
        }

    }

    /**
     * Stays null until onCreate binds the inflated layout, so every view access goes through a
     * null-safe call.
     */
    private var binding: XpopupHighPriceGuidanceBottomBinding? = null



    private fun refreshPayState() {
        binding?.apply {
            wxPayLayout.isSelected = payMethod == 1
            aliPayLayout.isSelected = payMethod == 2
        }
    }


    private var lifetimeCardAnimator: AnimatorSet? = null

    /**
     * Lazy, so one timer with 1800000 ms total and 10 ms ticks is built on first onShow and tied
     * to the popup's lifecycle.
     */
    private val mEventCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 1800000L, 10L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onTick(millisUntilFinished: Long) {
                    ////计算总的秒数
                    var totalTime = millisUntilFinished / 1000
                    // Worked example: 1234567 ms left gives totalTime 1234 s, allDecimal 567 / 10
                    // = 56, t1 = 1234 / 60 % 60 = 20 and s1 = 1234 % 60 = 34.
                    val allDecimal = millisUntilFinished % 1000 / 10

                    ////总的秒数除以60再模以60得到的是分钟
                    val t1 = totalTime / 60 % 60
                    ////总的秒数模以60得到的是分钟之余的秒数
                    val s1 = totalTime % 60

                    ////将总秒数除以 3600 之后 得到的是小时,以小时模以24得到当天的小时数
                    var t2 = totalTime / 3600
                    val hour = t2 % 24
                    ////由小时再除以24得到的是天数
                    val day = t2 / 24
                    binding?.apply {
                        // Builds the label followed by minutes, seconds and hundredths, each
                        // padded to two digits and separated by bars with 8dp spaces; the example
                        // above shows as 20 | 34 | 56.
                        val builder =
                            SpanUtils.with(countDownText)
                                .append("倒计时")
                                .appendSpace(getViewDimenPixel(CoreR.dimen.dp_8))
                                .append("|")
                                .appendSpace(getViewDimenPixel(CoreR.dimen.dp_8))
                                .append(if (t1 < 10) "0$t1" else "$t1")
                                .appendSpace(getViewDimenPixel(CoreR.dimen.dp_8))
                                .append("|")
                                .appendSpace(getViewDimenPixel(CoreR.dimen.dp_8))
                                .append(if (s1 < 10) "0$s1" else "$s1")
                                .appendSpace(getViewDimenPixel(CoreR.dimen.dp_8))
                                .append("|")
                                .appendSpace(getViewDimenPixel(CoreR.dimen.dp_8))
                                .append(
                                    if (allDecimal < 10) {
                                        "0$allDecimal"
                                    } else {
                                        "$allDecimal"
                                    }
                                )
                        builder.create()
                    }
                }

                // When the full countdown elapses, the offer closes by itself.
                override fun onFinish() {
                    dismiss()
                }
            })
        }
    }

    /**
     * start is called on every show, but the lazy delegate means it always acts on the same timer
     * instance.
     */
    override fun onShow() {
        super.onShow()
        mEventCountDownTimer.start()
    }


    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> {
                dismiss()
            }

            R.id.wx_pay_layout -> {
                payMethod = 1
                refreshPayState()
            }
            R.id.ali_pay_layout -> {
                payMethod = 2
                refreshPayState()
            }
            R.id.start_pay_lifetime_card -> {
                // Sends the lifelong value as the id with a fixed grade of 3; guidanceBean must
                // have been set through updateData before this click.
                startPayListener?.invoke(guidanceBean!!.lifelong, 3, payMethod)
            }
            R.id.start_pay -> {
                // vipPackage must have been set through updateData before this click.
                val vipPackage = vipPackage!!
                startPayListener?.invoke(vipPackage.id, vipPackage.grade, payMethod)
            }
        }
    }


    /**
     * Arguments are, in order, the id, the grade and the selected pay method.
     */
    private var startPayListener: ((Long, Int, Int) -> Unit)? = null
    fun setOnStartPayClickListener(listener: ((Long, Int, Int) -> Unit)? = null) {
        startPayListener = listener
    }

    /**
     * Stops the endless pulse and clears the listener so the host's callback is no longer
     * referenced by the popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifetimeCardAnimator?.cancel()
        lifetimeCardAnimator = null
        setOnStartPayClickListener(null)
    }
}
