/*
 * Bottom popup that shows membership purchase terms from a VIPPackageBean, with a pulsing
 * next-step button that a countdown can hold disabled. The texts are filled by bindVipPackageInfo,
 * which runs from both setVIPPackageInfo and onCreate, so the package info may be set before or
 * after the view exists. onShow reads the package info with !!, so it must be set before the popup
 * is shown. A nonzero countdown there starts the timer, whose listener later enables the button.
 * Clicking the button dismisses the popup and then calls the stored listener.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupPaymentAgreementDescBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView
import navigation.pulse

/**
 * 购买会员协议描述界面
 */
class PaymentAgreementDescXPopup(context: Context) : BottomPopupView(context) {

    /**
     * Internal so PaymentAgreementDescCountDownListener can update the button; stays null until
     * onCreate binds the layout.
     */
    internal var binding: XpopupPaymentAgreementDescBinding? = null

    /** 会员档次信息 */
    private var vipPackageInfo: VIPPackageBean? = null

    /** 设置会员档次信息 */
    fun setVIPPackageInfo(vipPackageBean: VIPPackageBean) {
        vipPackageInfo = vipPackageBean
        bindVipPackageInfo()
    }

    /** 开始下一步点击事件的监听器 */
    private var startNextStepListener: (() -> Unit)? = null

    /** 设置开始下一步点击事件的监听器 */
    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        this.startNextStepListener = listener
    }

    /** 开始下一步按钮的动画 */
    private var startNextStepAnimator: AnimatorSet? = null

    /** 开始下一步按钮的倒数计时器 */
    private val startNextCountDownTimer by lazy {
        // Built lazily on first start in onShow, so the duration comes from the package info at
        // that moment; e.g. a countdown of 5 gives 5000 ms with a tick every 1000 ms. Later
        // package changes do not alter an already built timer.
        CountDownTimer(
            null,
            vipPackageInfo!!.subscribe_rule_count_down * 1000L,
            1000L
        ).apply {
            setListener(PaymentAgreementDescCountDownListener(this@PaymentAgreementDescXPopup))
        }
    }

    /** 绑定会员档次信息 */
    fun bindVipPackageInfo() {
        // Returns without binding when either the info or the view binding is missing; the other
        // call site fills the texts once both exist.
        vipPackageInfo ?: return
        val binding = this.binding ?: return
        binding.currentTime.text = vipPackageInfo!!.current_time_format
        binding.startOnTrial.text = vipPackageInfo!!.start_on_trial_format
        binding.renewalRemind.text = vipPackageInfo!!.renewal_remind_format
        binding.automaticRenewal.text = vipPackageInfo!!.automatic_renewal_format
        binding.renewalTime.text = vipPackageInfo!!.renewal_time_format
        binding.renewalDesc.text = vipPackageInfo!!.renewal_desc_format
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_payment_agreement_desc

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onShow() {
        // 设置开始下一步按钮是否可点击
        binding?.apply {
            // A countdown of 0 enables the button at once; any other value keeps it disabled until
            // the timer finishes.
            startNextStep.isEnabled = vipPackageInfo!!.subscribe_rule_count_down == 0
            if (vipPackageInfo!!.subscribe_rule_count_down != 0) {
                startNextCountDownTimer.start()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupPaymentAgreementDescBinding.bind(popupImplView).apply {
            // 关闭按钮的点击事件监听
            close.setOnClickListener {
                dismiss()
            }
            // 开始下一步按钮的点击事件监听
            startNextStep.post {
                // post waits until the button is laid out before pulsing; the returned AnimatorSet
                // is kept so onDestroy can cancel it.
                startNextStepAnimator = startNextStep.pulse()
            }
            startNextStep.setOnClickListener {
                // The listener runs only after the dismiss has completed.
                dismissWith {
                    startNextStepListener?.invoke()
                }
            }
        }
        this.binding = binding
        // Fills in texts for package info set before the popup was created.
        bindVipPackageInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartNextStepClickListener(null)
        startNextStepAnimator?.cancel()
    }

}
