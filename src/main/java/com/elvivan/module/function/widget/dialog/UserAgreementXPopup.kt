/*
 * A centered consent popup that shows styled agreement text with two clickable links and two
 * buttons. The links report 1 for the user agreement or 2 for the privacy policy to
 * onAgreementClickListener without closing the popup. The start and exit buttons dismiss via
 * dismissWith and report true or false to the result listener. Button clicks pass through onClick,
 * annotated with SingleClick, into dispatchButtonClick, which the companion also exposes for the
 * click aspect.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.ext.getViewColor
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import core.aop.SingleClick

/**
 * 用户协议
 */
class UserAgreementXPopup @JvmOverloads constructor(
    context: Context
) : CenterPopupView(context), View.OnClickListener {

    /**
     * While this is null, a button tap still dismisses but reports no result.
     */
    private var onPopupResultListener: ((agree: Boolean) -> Unit)? = null

    private var onAgreementClickListener: ((agreement: Int) -> Unit)? = null

    private fun onUserAgreementClick(view: View) {
        onAgreementClickListener?.invoke(1)
    }

    private fun onPrivacyPolicyClick(view: View) {
        onAgreementClickListener?.invoke(2)
    }

    private fun notifyAgreed() {
        onPopupResultListener?.invoke(true)
    }

    private fun notifyDisagreed() {
        onPopupResultListener?.invoke(false)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_user_agreement
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

        // Kept local because only onCreate uses the views.
        val binding = XpopupUserAgreementBinding.bind(popupImplView)

        // In SpanUtils each setter styles the text appended just before it, so the plain phrases
        // get c_999999, both links get c_666666 without underline, and the trailing paragraph has
        // no color call.
        val utils = SpanUtils.with(binding.userAgreementContent)
            .append("欢迎使用本产品！我们将通过")

            .setForegroundColor(getViewColor(R.color.c_999999))
            .append("《用户协议》")
            .setClickSpan(
                getViewColor(R.color.c_666666),
                false
            ) {
                onUserAgreementClick(it)
            }
            .append("与")

            .setForegroundColor(getViewColor(R.color.c_999999))
            .append("《隐私政策》")
            .setClickSpan(
                getViewColor(R.color.c_666666),
                false
            ) {
                onPrivacyPolicyClick(it)
            }
            .append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n" +
                    "为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n" +
                    "1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n" +
                    "2.我们会申请存储权限，用于下载及缓存相关文件。\n" +
                    "3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")

        // create() writes the built spans into userAgreementContent, and without it the text view
        // stays unset.
        utils.create()

        // A transparent highlight color hides the background flash when a link span is tapped.
        binding.userAgreementContent.setHighlightColor(getViewColor(R.color.transparent))

        // Both buttons share this listener, and dispatchButtonClick tells them apart by view id.
        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(view: View?) {
        dispatchButtonClick(view)
    }

    /**
     * A null view or any id other than the two buttons does nothing.
     */
    private fun dispatchButtonClick(view: View?) {
        when (view?.id) {
            R.id.start_app -> {
                // The result callback is handed to dismissWith instead of being called directly.
                dismissWith {
                    notifyAgreed()
                }
            }
            R.id.exit_app -> {
                dismissWith {
                    notifyDisagreed()
                }
            }
        }
    }

    /**
     * The default null lets callers clear the link listener.
     */
    fun setOnAgreementClickListener(listener: ((agreement: Int) -> Unit)? = null) {
        onAgreementClickListener = listener
    }

    fun setOnXPopupClickListener(listener: ((agree: Boolean) -> Unit)? = null) {
        onPopupResultListener = listener
    }

    companion object {
        /** What the click aspect's closure (UserAgreementXPopupClickInvoker) runs. */
        @JvmStatic
        fun dispatchButtonClick(receiver: UserAgreementXPopup, view: View?, joinPoint: org.aspectj.lang.JoinPoint?) = receiver.dispatchButtonClick(view)
    }
}
