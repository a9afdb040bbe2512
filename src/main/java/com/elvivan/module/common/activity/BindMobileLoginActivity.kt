/*
 * Lets the user log in or bind a mobile number with either one-key login or an SMS code, and
 * returns a result code to the caller when it closes. onCreate styles the status bar, initView
 * wires the title bar, click listeners and agreement links, and then startOneClickLogin opens the
 * one-key page if pre-login succeeded. On the SMS path, the send button asks the presenter for a
 * code, and the presenter's showLoading callback starts a 60-second cooldown. A login goes through
 * only with both fields filled and the agreement accepted, either by the checkbox or by the popup.
 * The presenter's hideLoadingView callback counts as success: it sets resultCode to -1 and
 * finishes.
 */
package com.elvivan.module.common.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ext.getViewColor
import app.ext.setHidden
import app.presenter.MobileLoginPresenter
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityBindMobileLoginBinding
import com.elvivan.module.common.util.OneKeyLoginUtil
import com.elvivan.module.common.util.timer.CountDownTimer.Listener as CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.lxj.xpopup.XPopup
import core.aop.SingleClick
import org.aspectj.lang.JoinPoint
import dagger.hilt.android.AndroidEntryPoint
import navigation.navigateFromActivity
import vip.contract.LoadingContract.LoadingView
import ToastHelper.ToastUtils

@AndroidEntryPoint
@Route(path = "/common/BindMobileLoginActivity")
class BindMobileLoginActivity : Hilt_BindMobileLoginActivity<ActivityBindMobileLoginBinding, LoadingView, MobileLoginPresenter>(),
    LoadingView {

    // 用户协议
    private var agreementChecked: Boolean = false

    // 登录成功后关闭此页面时返回 -1，没有操作直接返回为 0
    private var resultCode: Int = 0

    /**
     * 支持标题栏返回按钮
     */
    @Autowired(name = "mIsCanGoBack")
    @JvmField
    var mIsCanGoBack = true

    companion object {
        // What the click aspect's closure (ClickClosure) runs.
        @JvmStatic
        fun handleClick(activity: BindMobileLoginActivity, view: View?, joinPoint: JoinPoint?) {
            // A null view is dropped, and joinPoint is not used.
            if (view != null) activity.onClick(view)
        }
    }


    /**
     * This inverts whatever the base class reports, so swipe-back on this page is the opposite of
     * the default.
     */
    override fun isSupportSwipeBack(): Boolean {
        return !super.isSupportSwipeBack()
    }

    /**
     * The timer is created lazily on the first showLoading and is tied to the activity lifecycle;
     * it runs 60 000 ms in 1000 ms ticks, and onFinish re-enables the send button.
     */
    private val countDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000, 1000).apply {
            setListener(object : CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(time: Long) {
                    // Integer division drops the fraction, so 45 600 ms remaining shows as
                    // 重新获取45s.
                    binding.sendSmsCode.text = "重新获取${time / 1000}s"
                }

                override fun onFinish() {
                    binding.sendSmsCode.text = "重新获取"
                    binding.sendSmsCode.isEnabled = true
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }
        initView()
        startOneClickLogin()
    }

    fun initView() {
        binding.titleBar.apply {
            ImmersionBar.setTitleBar(this@BindMobileLoginActivity, this)
            // The title bar is hidden when going back is not allowed, which matches onBackPressed
            // ignoring the back key.
            setHidden(!mIsCanGoBack)
            setOnTitleBarListener(this@BindMobileLoginActivity)
        }

        setOnClickListeners(binding.userAgreement, binding.sendSmsCode, binding.mobileLogin)

        binding.userAgreementContent.apply {
            SpanUtils.with(this)
                .append("《用户协议》")
                .setClickSpan(getViewColor(this, com.elvivan.module.res.R.color.theme_color), false) {
                    startAgreementActivity(1)
                }
                .append("、")
                .setForegroundColor(getViewColor(this, com.elvivan.module.res.R.color.theme_color))
                .append("《隐私政策》")
                .setClickSpan(getViewColor(this, com.elvivan.module.res.R.color.theme_color), false) {
                    startAgreementActivity(2)
                }
                .create()
            // A transparent highlight keeps the tapped link span from being painted with a
            // selection colour.
            highlightColor = getViewColor(this, R.color.transparent)
            isSelected = agreementChecked
        }
    }

    /**
     * 判断是否支持一键登录
     */
    private fun startOneClickLogin() {
        // Without a successful pre-login the method returns quietly and only the SMS form is used.
        if (!OneKeyLoginUtil.preLoginSucceeded) return

        // 调起一键登录页面
        showInfo("请稍后")
        OneKeyLoginUtil.showBindOrLoginPage(this, true, object : OneKeyLoginUtil.OneKeyLoginResultListener {
            override fun onLoginResult(code: Int, token: String?) {
                hideLoading()
                // Only result code 6000 passes the token to presenter.loadData, but the one-key
                // auth page is dismissed for every code.
                if (code == 6000) {
                    presenter.loadData(token)
                }
                JVerificationInterface.dismissLoginAuthActivity()
            }

            override fun onAuthResult(code: Int, message: String?) {
                // Loading is hidden here only for auth code 2; for other codes it stays until
                // onLoginResult.
                if (code == 2) {
                    hideLoading()
                }
            }
        })
    }


    /**
     * The presenter's loading callback serves as the SMS cooldown: the send button stays disabled
     * until the timer's onFinish.
     */
    override fun showLoading() {
        binding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    /**
     * 打开用户协议页面
     * @param type Int 协议类型，用户协议 1，隐私政策 2
     */
    @SingleClick
    private fun startAgreementActivity(type: Int) {
        navigateFromActivity("/common/UserAgreementActivity", bundleOf("type" to type))
    }

    private fun finishWithResult() {
        setResult(resultCode)
        finish()
    }

    /**
     * When mIsCanGoBack is false, the back key is swallowed and the page stays open.
     */
    override fun onBackPressed() {
        if (mIsCanGoBack) {
            finishWithResult()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The mobile text is sent as typed; unlike the login branch, there is no empty
                // check here.
                presenter.cancelRequest(binding.mobileInput.text.toString())
            }

            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                // The checks run in order (mobile, then SMS code, then agreement), so only the
                // first missing item is reported.
                if (binding.mobileInput.text.isNullOrEmpty()) {
                    ToastUtils.showError("请输入手机号")
                    return
                }
                if (binding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastUtils.showError("请输入验证码")
                    return
                }
                if (agreementChecked) {
                    login()
                } else {
                    showAgreementPopup()
                }
            }

            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                binding.userAgreement.isSelected = agreementChecked
            }
        }
    }

    // 未勾选协议时，延迟弹出协议确认弹窗
    private fun showAgreementPopup() {
        // The popup is posted 200 ms later on mobileLogin's queue, after onClick has hidden the
        // keyboard; isDestroyOnDismiss builds a fresh popup each time.
        binding.mobileLogin.postDelayed({
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    LoginUserAgreementXPopup(this).apply {
                        setOnStartLoginClickListener {
                            // Confirming in the popup logs in without setting agreementChecked, so
                            // a later tap shows the popup again.
                            login()
                        }
                    }
                ).show()
        }, 200)
    }

    private fun login() {
        presenter.submitRequest(
            binding.mobileInput.text.toString(),
            binding.smsCodeInput.text.toString()
        )
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finishWithResult()
    }

    override fun showEmpty() {
        // The presenter's empty state closes the one-key auth page.
        JVerificationInterface.dismissLoginAuthActivity()
    }

    /**
     * 登录成功后，设置resultCode为-1，关闭此页面时标记为绑定手机号成功。
     */
    override fun hideLoadingView() {
        ToastUtils.showError("登录成功")
        // The one-key pre-login state is reset, and the -1 result tells the caller that login or
        // binding succeeded.
        OneKeyLoginUtil.resetPreLogin(this)
        resultCode = -1

        finishWithResult()
    }

    override fun onStart() {
        super.onStart()
        // Each start plays the slide-up enter animation, and finish plays the matching slide-down
        // exit.
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_anim_silent, R.anim.activity_anim_down_out)
    }
}
