/*
 * Shows a centred retention offer for a VIP discount package, with a 30-minute countdown, a choice
 * between two pay types, and pay and close buttons. Callers pass in the discount data and
 * listeners through the setters. onCreate binds the layout, wires the clicks and applies any data
 * already set, while setDiscountInfo applies data set later. onShow starts the countdown, and when
 * it ends the popup dismisses itself. Pay and close each dismiss first and then invoke their
 * listener, and onDestroy clears both listeners.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupVipCenterDiscountRetainBinding
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import ext.load2
import ext.setVisible

class VIPCenterDiscountRetainXPopup(context: Context) : CenterPopupView(context) {

    /**
     * This works whether it is called before or after onCreate. Before binding, the refresh
     * returns early and onCreate applies the data later.
     */
    fun setDiscountInfo(vipDiscountInfoBean: VIPDiscountInfoBean?) {
        this.discountInfo = vipDiscountInfoBean
        refreshDiscountInfo()
    }

    // 1 = WeChat Pay (wxPayLayout), 2 = Alipay (aliPayLayout)
    private var selectedPayType = MMKVUtil.defaultPayType()
    private var discountInfo: VIPDiscountInfoBean? = null
    /**
     * This stays null until onCreate binds the inflated view, so every UI update checks it first.
     */
    private var binding: XpopupVipCenterDiscountRetainBinding? = null
    private var closeListener: (() -> Unit)? = null
    /**
     * This receives the selected pay type and the discount's member package, which may be null.
     */
    private var startPayListener: ((payType: Int, memberPackage: VIPPackageBean?) -> Unit)? = null

    // 30 minute countdown, ticking every 10 ms
    private val mEventCountDownTimer: CountDownTimer by lazy {
        // onTick splits the remaining millis into minutes, seconds and hundredths, each padded to
        // two digits. For example, 754321 ms gives totalSeconds 754, which shows "12" and "34",
        // and 321 / 10 shows "32".
        CountDownTimer(lifecycle, 30 * 60 * 1000L, 10L).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onTick(millis: Long) {
                    val milli = millis % 1000 / 10
                    val totalSeconds = millis / 1000
                    val second = totalSeconds % 60
                    val minute = totalSeconds / 60 % 60
                    binding?.apply {
                        minuteText.text = if (minute < 10) "0$minute" else "$minute"
                        secondText.text = if (second < 10) "0$second" else "$second"
                        milliText.text = if (milli < 10) "0$milli" else "$milli"
                    }
                }

                // When the offer expires, the popup closes without calling either listener.
                override fun onFinish() {
                    dismiss()
                }
            })
        }
    }

    private fun onWxPayClick(view: View?) {
        selectedPayType = 1
        updatePayTypeSelection()
    }

    private fun onAliPayClick(view: View?) {
        selectedPayType = 2
        updatePayTypeSelection()
    }

    /**
     * The listener runs only once dismissal completes, using the pay type and package that are
     * current at that moment.
     */
    private fun onPayButtonClick(view: View?) {
        dismissWith {
            invokeStartPayListener()
        }
    }

    private fun onCloseClick(view: View?) {
        dismissWith {
            invokeCloseListener()
        }
    }

    private fun invokeCloseListener() {
        closeListener?.invoke()
    }

    private fun invokeStartPayListener() {
        startPayListener?.invoke(selectedPayType, discountInfo?.member)
    }

    /**
     * Only types 1 and 2 mark a layout as selected. Any other stored value leaves both layouts
     * unselected.
     */
    fun updatePayTypeSelection() {
        binding?.apply {
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    /**
     * This stops silently if the view is not bound yet, or if the data or its member package is
     * null.
     */
    fun refreshDiscountInfo() {
        val binding = this.binding ?: return
        val discountInfo = this.discountInfo ?: return
        val member = discountInfo.member ?: return
        binding.apply {
            retainImage.load2(discountInfo.image)
            aliPayLayout.setVisible(member.isSubscribePackage())
            wxPayLayout.setVisible(member.isSubscribePackage())
            // A subscription package shows both pay layouts and forces type 2. Other packages pass
            // false to setVisible on both layouts and fall back to the stored default type. Each
            // refresh overwrites the user's current choice.
            selectedPayType = if (member.isSubscribePackage()) {
                2
            } else {
                MMKVUtil.defaultPayType()
            }
            updatePayTypeSelection()
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_vip_center_discount_retain
    }

    override fun onShow() {
        super.onShow()
        // The timer is created lazily on the first show and is tied to this popup's lifecycle.
        mEventCountDownTimer.start()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterDiscountRetainBinding.bind(popupImplView)
        binding?.apply {
            xpopupClose.setOnClickListener {
                onCloseClick(it)
            }
            wxPayLayout.setOnClickListener {
                onWxPayClick(it)
            }
            aliPayLayout.setOnClickListener {
                onAliPayClick(it)
            }
            payButton.setOnClickListener {
                onPayButtonClick(it)
            }
        }
        // This applies discount data that was set before the view existed.
        refreshDiscountInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the caller's lambdas so the destroyed popup no longer holds them.
        setOnCloseXPopupClickListener(null)
        setOnStartPayClickListener(null)
    }

    fun setOnCloseXPopupClickListener(listener: (() -> Unit)? = null) {
        this.closeListener = listener
    }

    fun setOnStartPayClickListener(listener: ((payType: Int, memberPackage: VIPPackageBean?) -> Unit)? = null) {
        this.startPayListener = listener
    }

    override fun getMaxHeight(): Int {
        return 0
    }
}
