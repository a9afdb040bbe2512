/*
 * A centered popup that offers either a lifetime purchase or a VIP package. The user picks WeChat
 * Pay (payType 1) or Alipay (payType 2), and the popup passes the chosen item and pay type to a
 * listener supplied by the caller. bindData can run before or after onCreate: it stores the beans,
 * and onCreate reapplies the image and selection once the view binding exists. onShow starts a
 * countdown, and its listener updates the view through binding(). onDestroy stops the pulse
 * animation and clears the pay listener.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import app.ext.load
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceCenterBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import core.aop.SingleClick
import navigation.pulse

/**
 * 高价引导弹窗
 */
class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Set by bindData; onCreate reads its image, and a tap on the lifetime button reads its
     * lifelong id.
     */
    private var guidanceBean: HighPriceGuidanceBean? = null
    /**
     * Must be bound before the start_pay tap, because onClick dereferences it with !!.
     */
    private var vipPackage: VIPPackageBean? = null
    /**
     * Null until onCreate binds the inflated popup view, so every view update checks it first.
     */
    private var binding: XpopupHighPriceGuidanceCenterBinding? = null

    /**
     * Keeps the pulse animation on the lifetime button so onDestroy can cancel it.
     */
    private var payLifetimeAnimator: AnimatorSet? = null
    /**
     * Countdown of 30 × 60 × 1000 = 1,800,000 ms (30 minutes) ticking every 10 ms. It is created
     * lazily, on the first call to onShow, and the popup is dismissed when it finishes.
     */
    private val eventCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 30 * 60 * 1000L, 10L).apply {
            setListener(HighPriceGuidanceCountDownListener(this@HighPriceGuidanceCenterXPopup))
        }
    }

    /**
     * 1-微信支付
     * 2-支付宝支付
     */
    private var payType = 1
    /**
     * Receives (item id, grade, payType); the lifetime button always passes grade 3.
     */
    private var startPayClickListener: ((Long, Int, Int) -> Unit)? = null

    /**
     * Gives the countdown listener access to countDownText; returns null before onCreate.
     */
    internal fun binding(): XpopupHighPriceGuidanceCenterBinding? = binding

    /**
     * Marks at most one pay layout as selected; a payType other than 1 or 2 leaves both
     * unselected.
     */
    fun refreshSelectionState() {
        val localBinding = binding ?: return
        localBinding.wxPayLayout.isSelected = payType == 1
        localBinding.aliPayLayout.isSelected = payType == 2
    }

    fun setOnStartPayClickListener(listener: ((Long, Int, Int) -> Unit)? = null) {
        startPayClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_high_price_guidance_center
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    /**
     * Stores the values, and if the binding already exists, refreshes the image and selection at
     * once; otherwise onCreate applies them later.
     */
    fun bindData(guidanceBean: HighPriceGuidanceBean, vipPackage: VIPPackageBean, payType: Int) {
        this.guidanceBean = guidanceBean
        this.vipPackage = vipPackage
        this.payType = payType
        binding?.let {
            it.guideImage.load(this.guidanceBean?.image)
            refreshSelectionState()
        }
    }

    override fun onShow() {
        super.onShow()
        eventCountDownTimer.start()
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupHighPriceGuidanceCenterBinding.bind(popupImplView).also {
            it.xpopupClose.setOnClickListener(this)
            it.wxPayLayout.setOnClickListener(this)
            it.aliPayLayout.setOnClickListener(this)
            it.startPayLifetimeCard.setOnClickListener(this)
            it.startPay.setOnClickListener(this)
            // Posted so the pulse starts only after the button has been attached and laid out.
            it.startPayLifetimeCard.post { payLifetimeAnimator = it.startPayLifetimeCard.pulse() }
        }
        // Reapplies any state that bindData stored before the binding existed.
        refreshSelectionState()
        binding?.let {
            it.guideImage?.load(guidanceBean?.image)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pulse so it does not keep running on a destroyed popup.
        payLifetimeAnimator?.cancel()
        payLifetimeAnimator = null
        setOnStartPayClickListener(null)
    }

    @SingleClick
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.xpopup_close -> dismiss()
            R.id.wx_pay_layout -> {
                payType = 1
                refreshSelectionState()
            }
            R.id.ali_pay_layout -> {
                payType = 2
                refreshSelectionState()
            }
            // Lifetime purchase sends guidanceBean.lifelong as the id with a fixed grade of 3;
            // guidanceBean must already be bound.
            R.id.start_pay_lifetime_card -> startPayClickListener?.invoke(
                guidanceBean!!.lifelong,
                3,
                payType
            )
            // Sends the bound package's own id and grade.
            R.id.start_pay -> {
                val vipBean = vipPackage!!
                startPayClickListener?.invoke(
                    vipBean.id,
                    vipBean.grade,
                    payType
                )
            }
        }
    }

}
