/*
 * Runs the app's login screen. On creation it logs out of Unicorn, clears stored login info and
 * shortcuts, and starts a looping muted background video. It then asks OneKeyLoginUtil to
 * pre-login: code 7000 opens the one-key page, and a 6000 result there hands a token to the
 * presenter. Any other code reveals the SMS form, which requests a captcha, runs a 60-second
 * resend countdown, and checks phone, code and the agreement flag before calling the presenter.
 * The presenter answers through the LoginContract.View overrides, and onLoginSuccess moves to the
 * main screen.
 */
package com.bralevex.action.entrance.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import core.aop.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.dylanc.tracker.Tracker
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityLoginBinding
import com.elvivan.module.common.util.LoginInfoUtils
import com.elvivan.module.common.util.OneKeyLoginUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.common.util.timer.CountDownTimer.Listener as CountDownListener
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.qiyukf.unicorn.api.Unicorn
import contract.LoginContract
import app.entry.EntryMarker as FragmentMarker
import ext.ContextResources
import navigation.navigateFromActivity as navigate
import com.dylanc.tracker.PageTrackNode
import popup.PopupFactory
import app.splash.presenter.LoginPresenter
import toast.ToastUtils2
import tracking.TrackPage
import org.aspectj.lang.JoinPoint

/**
 * 登录页面
 */
@FragmentMarker
@Route(path = "/app/entrance/LoginActivity")
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginContract.View, LoginPresenter>(), LoginContract.View {

    /**
     * Whether the user ticked the agreement box. It starts false on each creation and is mirrored
     * into userAgreement.isSelected. While it is false, a complete mobile login shows the
     * agreement popup instead of logging in.
     */
    private var agreementChecked = false
    /**
     * Built on first use in onSmsCodeSent and tied to the activity lifecycle. It runs for 60000 ms
     * and ticks every 1000 ms.
     */
    val countDownTimer by lazy {
        CountDownTimer(lifecycle, 60 * 1000L, 1000).apply {
            setListener(object : CountDownListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the fraction, so 59400 ms left shows as 59s.
                    mBinding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    mBinding.sendSmsCode.apply {
                        text = "重新获取"
                        // Re-enables the button that onSmsCodeSent disabled, so a new code can be
                        // requested.
                        isEnabled = true
                    }
                }
            })
        }
    }
    //返回键计时
    private var lastBackPressTime: Long = 0

    companion object {
        // What the click aspect's closures run (LoginActivityClickClosure, LoginStringInvoker, LoginVoidInvoker).
        @JvmStatic
        fun onClickAspect(activity: LoginActivity, view: View, joinPoint: JoinPoint?) = activity.onClick(view)

        /**
         * joinPoint is unused; the call goes straight to the instance method.
         */
        @JvmStatic
        fun startAgreementActivityAspect(activity: LoginActivity, type: Int, joinPoint: JoinPoint?) = activity.startAgreementActivity(type)

        /**
         * Despite its name, this forwards to processMobileLogin, which reads both input fields.
         */
        @JvmStatic
        fun loginWithSmsAspect(activity: LoginActivity, joinPoint: JoinPoint?) = activity.processMobileLogin()
    }

    // ==================== LoginContract.View Overrides ====================

    override fun showLoadingState() {
        // Shows the SMS form and stops the Lottie animation; showIdleState does the reverse.
        setMobileLoginVisible(true)
        setLoginAnimationState(false)
    }

    override fun showIdleState() {
        setMobileLoginVisible(false)
        setLoginAnimationState(true)
    }

    override fun isSupportSwipeBack(): Boolean {
        // Returns the opposite of whatever the base class answers.
        return !super.isSupportSwipeBack()
    }

    fun setMobileLoginVisible(isVisible: Boolean) {
        mBinding.mobileLoginLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // ==================== Initialization ====================

    fun initView() {
        // Clears any previous session on every entry to this screen.
        Unicorn.logout()
        LoginInfoUtils.clearLoginInfo(null)
        ShortcutUtil.removeAllShortcuts(this)
        val dataBinding = mBinding
        dataBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@LoginActivity))
            setLoop(true)
            setMute(true)
            setThumb(com.elvivan.module.res.R.mipmap.ic_splash)
            // Copies the raw video resource to a file and plays it from there; the thumbnail shows
            // until playback starts.
            play(StorageUtil.copyRawFile(com.elvivan.module.res.R.raw.one_key_login, "one_key_login.mp4"), false)
        }
        // While the keyboard is open, the logo replaces the title and the form is raised by the
        // keyboard height minus dp_35. For example, an 800 px keyboard with dp_35 at 105 px gives
        // translationY -695.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                dataBinding.loginTitle.visibility = View.GONE
                dataBinding.loginLogo.visibility = View.VISIBLE
                dataBinding.mobileLoginLayout.translationY =
                    -(height - ContextResources.getContextDimen(
                        this,
                        me.charity.core.R.dimen.dp_35
                    )).toFloat()
            } else {
                dataBinding.loginTitle.visibility = View.VISIBLE
                dataBinding.loginLogo.visibility = View.GONE
                dataBinding.mobileLoginLayout.translationY = 0f
            }
        }
        // Sends taps on these views to onClick.
        setOnClickListeners(dataBinding.sendSmsCode, dataBinding.mobileLogin, dataBinding.userAgreement, dataBinding.mobileLogin)
        // The form stays hidden and the loading animation plays until the pre-login callback
        // decides which login path to show.
        setMobileLoginVisible(false)
        setLoginAnimationState(true)
        setupAgreementText()
        // 7000 opens the one-key login page, any other code falls back to the mobile login form
        OneKeyLoginUtil.preLoginWithCallback(this, object : OneKeyLoginUtil.OneKeyLoginResultListener {
            override fun onLoginResult(code: Int, content: String?) {
                if (code == 7000) {
                    startOneKeyLogin()
                } else {
                    setMobileLoginVisible(true)
                    setLoginAnimationState(false)
                }
            }
        })
    }

    private fun setupAgreementText() {
        val b = mBinding
        val spanUtils = SpanUtils.with(b.userAgreementContent)
        spanUtils.append("《用户协议》")
            .setClickSpan(ContextResources.getContextColor(this, com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(1)
            }
            .append("、")
            .setForegroundColor(ContextResources.getContextColor(this, com.elvivan.module.function.R.color.white))
            .append("《隐私政策》")
            .setClickSpan(ContextResources.getContextColor(this, com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(2)
            }
            .create()
        // A transparent highlight keeps a tapped span from flashing a background colour.
        b.userAgreementContent.highlightColor = ContextResources.getContextColor(this, com.elvivan.module.function.R.color.transparent)
        b.userAgreement.isSelected = agreementChecked
    }

    // ==================== Sms Login ====================

    override fun onSmsCodeSent() {
        // Blocks repeat captcha requests until the countdown's onFinish turns the button back on.
        mBinding.sendSmsCode.isEnabled = false
        countDownTimer.start()
    }

    fun setLoginAnimationState(isVisible: Boolean) {
        val lottieLoading = mBinding.lottieLoading
        if (isVisible) {
            // This guard stops the animation from restarting when it is already visible and
            // playing.
            if (lottieLoading.visibility != View.VISIBLE) {
                lottieLoading.visibility = View.VISIBLE
                lottieLoading.setAnimation(com.elvivan.module.function.R.raw.login_loading)
                lottieLoading.repeatCount = LottieDrawable.INFINITE
                lottieLoading.playAnimation()
            }
        } else {
            lottieLoading.visibility = View.GONE
            lottieLoading.cancelAnimation()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                mBinding.userAgreement.isSelected = agreementChecked
            }
            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                // The raw text is sent as is; any checking of the number is left to the presenter.
                presenter.requestCaptcha(mBinding.mobileInput.text.toString())
            }
            R.id.mobile_login -> {
                KeyboardUtils.hideSoftInput(this)
                if (mBinding.mobileInput.text.isNullOrEmpty()) {
                    ToastUtils2.show("请输入手机号")
                    return
                }
                if (mBinding.smsCodeInput.text.isNullOrEmpty()) {
                    ToastUtils2.show("请输入验证码")
                    return
                }
                // With the box unticked, the popup opens after a 200 ms delay, and its start
                // button calls processMobileLogin directly.
                if (agreementChecked) {
                    processMobileLogin()
                } else {
                    delayShowLoginPopup()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.gyf.immersionbar.ImmersionBar.with(this, false).let {
            it.statusBarDarkFont(false)
            it.init()
        }
        // Closes every other activity, so login is the only screen left in the app.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivitiesExceptNewest()
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(TrackPage.pageParams(), "page_name" to "login")
        )
        // initView runs only after the status bar and the page tracking node are set.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video player, which initView started.
        mBinding.videoPlayer.release()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Two presses within 2000 ms exit the app. A press at 10000 shows the toast and a
            // press at 11500 exits. A press at 12500 instead resets the timer and shows the toast
            // again.
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastUtils2.show("再按一次退出应用")
            } else {
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            }
            // The back key is consumed in both branches, so the activity never closes through the
            // default back handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    fun startOneKeyLogin() {
        // 6000 hands the returned token to the presenter, any other code falls back to the mobile login form
        OneKeyLoginUtil.showOneKeyLoginPage(this, object : OneKeyLoginUtil.OneKeyLoginResultListener {
            override fun onLoginResult(code: Int, data: String?) {
                if (code == 6000) {
                    // The one-key page is dismissed in both branches; on failure, the SMS form
                    // takes its place.
                    JVerificationInterface.dismissLoginAuthActivity()
                    presenter.loginWithOneClick(data)
                } else {
                    JVerificationInterface.dismissLoginAuthActivity()
                    setLoginAnimationState(false)
                    setMobileLoginVisible(true)
                }
            }

            override fun onAuthResult(operation: Int, data: String?) {}
        })
    }

    @SingleClick
    fun startAgreementActivity(type: Int) {
        navigate("/common/UserAgreementActivity", bundleOf("type" to type))
    }

    override fun onLoginSuccess() {
        JVerificationInterface.dismissLoginAuthActivity()
        // finish = true removes this activity, so back from the main screen does not return here.
        navigate("/app/entrance/MainActivity", finish = true)
    }

    @SingleClick
    fun processMobileLogin() {
        presenter.loginWithSms(mBinding.mobileInput.text.toString(), mBinding.smsCodeInput.text.toString())
    }

    private fun showLoginAgreementPopup() {
        PopupFactory.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(LoginUserAgreementXPopup(this).apply {
                // Login from the popup uses the current field contents and does not re-check them.
                setOnStartLoginClickListener { processMobileLogin() }
            })
            .show()
    }

    private fun delayShowLoginPopup() {
        // Runs on the main looper 200 ms after the tap, once the keyboard hide requested in
        // onClick has begun.
        Handler(Looper.getMainLooper()).postDelayed({ showLoginAgreementPopup() }, 200)
    }
}
