/*
 * Keeps one pay type, highlights its row and hands the type to the listener when the pay button is
 * tapped. The three views send their clicks through the @SingleClick onClick into clickAroundBody.
 * That method either changes payType and redraws through showState, or calls the listener.
 */
package com.elvivan.module.valvirio.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elvivan.module.valvirio.R
import com.elvivan.module.valvirio.databinding.XpopupValviRioPayBinding
import com.lxj.xpopup.core.BottomPopupView
import core.aop.SingleClick
import org.aspectj.lang.JoinPoint

/**
 * Pay for one AI anime video: WeChat (pay type 1) or Alipay (pay type 2, chosen at first), then
 * "start pay" hands the chosen type to the page, which places the order.
 */
class ValviRioPayXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    interface StartPayListener {
        fun onStartPay(payType: Int)
    }

    private var binding: XpopupValviRioPayBinding? = null
    private var listener: StartPayListener? = null
    /**
     * Always 1 or 2. It starts at 2 and nothing resets it, so reopening the same instance keeps
     * the last choice.
     */
    private var payType = 2
    private var goodsId = 0L
    private var price: String? = null

    override fun getImplLayoutId() = R.layout.xpopup_ai_anime_pay

    override fun onCreate() {
        super.onCreate()
        binding = XpopupValviRioPayBinding.bind(popupImplView).apply {
            wxPayLayout.setOnClickListener(this@ValviRioPayXPopup)
            aliPayLayout.setOnClickListener(this@ValviRioPayXPopup)
            startPay.setOnClickListener(this@ValviRioPayXPopup)
        }
        showState()
    }

    fun setOnStartPayClickListener(listener: StartPayListener?) {
        this.listener = listener
    }

    /** The goods and price the next order is for. */
    fun bind(goodsId: Long, price: String?) {
        this.goodsId = goodsId
        this.price = price
        // Before onCreate the binding is null and showState does nothing; the stored values appear
        // once onCreate calls showState.
        showState()
    }

    fun dismissPopup() {
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun showState() {
        binding?.run {
            wxPayLayout.isSelected = payType == 1
            aliPayLayout.isSelected = payType == 2
            // A null price leaves the amount blank after the currency sign.
            startPay.text = "立即支付 ¥${price ?: ""}"
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        clickAroundBody(this, v, null)
    }

    companion object {
        /** The body of onClick, as the click aspect's closure runs it. */
        @JvmStatic
        fun clickAroundBody(popup: ValviRioPayXPopup, v: View, joinPoint: JoinPoint?) {
            when (v.id) {
                R.id.wx_pay_layout -> {
                    popup.payType = 1
                    popup.showState()
                }

                R.id.ali_pay_layout -> {
                    popup.payType = 2
                    popup.showState()
                }

                // With no listener set, the tap does nothing.
                R.id.start_pay -> popup.listener?.onStartPay(popup.payType)
            }
        }
    }
}
