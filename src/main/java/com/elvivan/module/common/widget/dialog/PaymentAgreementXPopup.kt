/*
 * Bottom popup, as wide as the screen, that shows the membership subscription agreement in a web
 * view and offers a pulsing next-step button. onCreate binds the layout and loads the agreement
 * page, built from the HTTP base URL and the stored channel. It also attaches a chrome client that
 * drives the progress bar. Clicking next-step dismisses the popup and calls the stored listener
 * after the dismiss. onDestroy clears that listener and cancels the pulse animation.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import app.network.AppPreferences
import app.network.HttpInitializer
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView
import navigation.pulse

/**
 * 购买会员协议界面
 */
class PaymentAgreementXPopup(context: Context) : BottomPopupView(context) {

    private var binding: XpopupPaymentAgreementBinding? = null

    /** 开始下一步点击事件的监听器 */
    private var startNextStepListener: (() -> Unit)? = null

    /** 设置开始下一步点击事件的监听器 */
    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        this.startNextStepListener = listener
    }

    /** 开始下一步按钮的动画 */
    private var startNextStepAnimator: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_payment_agreement

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupPaymentAgreementBinding.bind(popupImplView).apply viewBinding@{
            // 关闭按钮的点击监听
            close.setOnClickListener {
                dismiss()
            }
            // 设置加载订阅协议的web视图组件
            webView.apply {
                loadUrl(
                    "${HttpInitializer.baseUrl}/subscribeagreement?channel=${AppPreferences.packageChannel2}"
                )
                // Inside webView.apply, this is the web view, so the viewBinding label passes the
                // whole binding that holds the progress bar.
                webChromeClient = PaymentAgreementWebChromeClient(this@viewBinding)
            }
            // 开始下一步按钮的点击事件监听
            startNextStep.post {
                // post waits until the button is laid out before pulsing; the AnimatorSet is kept
                // for onDestroy to cancel.
                startNextStepAnimator = startNextStep.pulse()
            }
            startNextStep.setOnClickListener {
                dismissWith {
                    startNextStepListener?.invoke()
                }
            }
        }
        this.binding = binding
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartNextStepClickListener(null)
        startNextStepAnimator?.cancel()
    }

}
