/*
 * A centered popup, shown before login, that asks the user to accept the user agreement and
 * privacy policy. onCreate builds the agreement text with two clickable spans. These open the
 * agreement screen with type 1 or type 2. It also wires the close and start-login buttons.
 * Start-login closes the popup and then runs the listener set through
 * setOnStartLoginClickListener. onDestroy clears that listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.core.os.bundleOf
import app.ext.getViewColor
import ext.getViewString
import navigation.navigateFromView as navigate
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import core.aop.SingleClick

/**
 * 用户协议弹窗
 */
class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupLoginUserAgreementBinding? = null
    private var startLoginListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_login_user_agreement
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // The text starts with the app name, then the two linked titles joined by "和".
        binding = XpopupLoginUserAgreementBinding.bind(popupImplView).apply {
            SpanUtils.with(agreementContent)
                .append("您在登录之前，请阅读并同意" + getViewString(com.elvivan.module.res.R.string.build_app_name))
                .append("《用户协议》")
                .setClickSpan(getViewColor(com.elvivan.module.res.R.color.theme_color), false) {
                    openAgreement(1)
                }
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(getViewColor(com.elvivan.module.res.R.color.theme_color), false) {
                    openAgreement(2)
                }
                .create()
            // A transparent highlight stops a tapped span from leaving a colored background
            // behind.
            agreementContent.highlightColor = getViewColor(R.color.transparent)

            xpopupClose.setOnClickListener { dismiss() }
            // dismissWith runs the login callback only after the popup has finished closing.
            startLogin.setOnClickListener { dismissWith { startLoginListener?.invoke() } }

        }
    }

    fun setOnStartLoginClickListener(listenerBlock: (() -> Unit)? = null) {
        startLoginListener = listenerBlock
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartLoginClickListener(null)
    }

    @SingleClick
    fun openAgreement(type: Int) {
        navigate(
            "/common/UserAgreementActivity",
            bundleOf(
                "type" to type,
            )
        )
    }

}
