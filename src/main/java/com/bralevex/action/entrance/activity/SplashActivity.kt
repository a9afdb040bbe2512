/*
 * Runs the app's cold-start screen, from the user-agreement gate through login to the splash ad
 * and the hand-off to the main screen. A first launch loops a timer that shows the agreement popup
 * until it appears; accepting stores the consent, initialises the SDKs and asks the presenter to
 * check login state. The presenter then calls back into the SplashView methods to start one-key
 * login, show the SMS form, show a loading state, show guide pages or route on. Routing starts a
 * delayed splash-ad load backed by a 10-second fallback countdown, and the ad callbacks, the
 * countdown and onResume all end in navigateToMainActivity. The private listener classes hold only
 * the activity reference and drive all of this through its fields and methods.
 */
package com.bralevex.action.entrance.activity

import ad.AdPreloader
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import org.aspectj.lang.JoinPoint
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import core.aop.SingleClick
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivitySplashBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.OneKeyLoginUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.Listener as TimerListener
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.function.bean.GuidePageBean
import com.elvivan.module.function.widget.dialog.UserAgreementXPopup
import com.elvivan.module.function.widget.dialog.UserRetainXPopup
import com.lxj.xpopup.core.BasePopupView
import contract.SplashContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getContextColor
import ext.getContextDimen
import ext.setGone
import navigation.navigateFromActivity
import app.splash.presenter.SplashPresenter
import sdk.SdkInitializer
import toast.ToastUtils2

/**
 * A splash-screen activity that also hosts the SMS login form, routed by path and injected through
 * the generated Hilt base class.
 */
@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
@Route(path = "/app/entrance/SplashActivity")
class SplashActivity :
    Hilt_SplashActivity<ActivitySplashBinding, SplashContract.SplashView, SplashPresenter>(),
    SplashContract.SplashView {

    companion object {
        // What the click aspect's closures run (SplashActivityClosure, SplashIntentInvoker, SplashVoidInvoker, SplashStringInvoker).
        @JvmStatic
        fun onAspectCall(activity: SplashActivity, joinPoint: JoinPoint?) = activity.showUserAgreementXPopup()

        @JvmStatic
        fun onSplashIntentAspect(activity: SplashActivity, joinPoint: JoinPoint?) = activity.showRetainXPopup()

        @JvmStatic
        fun onSplashVoidAspect(activity: SplashActivity, joinPoint: JoinPoint?) = activity.processMobileLogin()

        @JvmStatic
        fun onSplashStringAspect(activity: SplashActivity, type: Int, joinPoint: JoinPoint?) = activity.startAgreementActivity(type)
    }

    /**
     * Mirrors the checkbox's selected state; it is toggled only by tapping user_agreement and
     * gates the direct login in onClick.
     */
    private var agreementChecked = false
    /**
     * Set when the splash ad fails to show, fails to load or is dismissed, so onResume can finish
     * navigation that was skipped while the activity was not resumed.
     */
    private var adClosed = false
    /**
     * Set when the agreement popup's onShow fires, which ends the retry loop in
     * startSplashCountdown.
     */
    private var agreedToTerms = false
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private var lastBackPressTime = 0L

    /**
     * Cool-down for the send-code button: 60 s in 1 s steps, bound to the activity lifecycle and
     * created on first use in onSmsCodeSent.
     */
    private val longCountdownTimer by lazy {
        CountDownTimer(lifecycle, 60000, 1000).apply {
            setListener(ResendCodeCountdownListener(this@SplashActivity))
        }
    }

    /**
     * Fallback for the splash ad: if no ad shows or loads within 10 s, its listener opens the main
     * screen.
     */
    private val shortCountdownTimer by lazy {
        CountDownTimer(lifecycle, 10000, 1000).apply {
            setListener(ShortCountdownListener(this@SplashActivity))
        }
    }

    /**
     * While false (set by routeAfterAgreement), back presses are swallowed; showSmsLogin sets it
     * back to true, which re-enables the double-press exit.
     */
    private var backKeyBlocked = true

    /**
     * Built lazily on first use, wiring both ad callback classes to this activity.
     */
    private val splashAdManager by lazy {
        GMSplashADManager(lifecycle).apply {
            setSplashAdLoadCallback(SplashAdLoadCallback(this@SplashActivity))
            setSplashAdListener(SplashAdListener(this@SplashActivity))
        }
    }

    /**
     * The keyboard listener reshapes the login form, and the form's buttons route to onClick.
     */
    private fun initListener() {
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            onKeyboardHeightChange(height)
        }
        setOnClickListeners(
            mBinding.sendSmsCode,
            mBinding.mobileLogin,
            mBinding.userAgreement,
            mBinding.mobileLogin
        )
    }

    /**
     * A positive height means the keyboard is open. Example: an 800 px keyboard with dp_35
     * resolving to 100 px sets translationY to -700, so the form's bottom keeps 100 px of the
     * keyboard's height as overlap; a zero height restores the title and the zero offset.
     */
    private fun onKeyboardHeightChange(height: Int) {
        if (height > 0) {
            mBinding.loginTitle.visibility = View.GONE
            mBinding.loginLogo.visibility = View.VISIBLE
            // Lift the login form above the soft keyboard
            mBinding.mobileLoginLayout.translationY =
                -(height - getContextDimen(me.charity.core.R.dimen.dp_35))
        } else {
            mBinding.loginTitle.visibility = View.VISIBLE
            mBinding.loginLogo.visibility = View.GONE
            mBinding.mobileLoginLayout.translationY = 0f
        }
    }

    /**
     * Builds the agreement sentence with two clickable spans, opening agreement type 1 and type 2
     * respectively, and syncs the checkbox with agreementChecked.
     */
    private fun initView() {
        SpanUtils.with(mBinding.userAgreementContent)
            .append("《用户协议》")
            .setClickSpan(getContextColor(com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(1)
            }
            .append("、")
            .setForegroundColor(getContextColor(com.elvivan.module.function.R.color.c_333333))
            .append("《隐私政策》")
            .setClickSpan(getContextColor(com.elvivan.module.res.R.color.theme_color), false) {
                startAgreementActivity(2)
            }
            .create()
        // A transparent highlight stops the TextView painting a coloured block behind a span when
        // it is tapped.
        mBinding.userAgreementContent.highlightColor =
            getContextColor(com.elvivan.module.function.R.color.transparent)
        mBinding.userAgreement.isSelected = agreementChecked
    }

    /**
     * Login checks run in order: a missing phone number or code shows a toast and stops; with both
     * present, an unchecked agreement opens a confirmation popup instead of logging in.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_agreement -> {
                agreementChecked = !agreementChecked
                mBinding.userAgreement.isSelected = agreementChecked
            }

            R.id.send_sms_code -> {
                KeyboardUtils.hideSoftInput(this)
                presenter.sendSmsCode(mBinding.mobileInput.text.toString())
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
                if (agreementChecked) {
                    processMobileLogin()
                } else {
                    showLoginAgreementPopup()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate for the splash-screen library to take over the launch
        // theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        Tracker.setPageTrackNode(this, PageTrackNode(this, "page_name" to "cold_startup"))
        initListener()
        // The login video is copied from a raw resource into storage and played muted in a loop
        // behind the form.
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@SplashActivity))
            setMute(true)
            setLoop(true)
            setRenderMode(true)
            play(
                StorageUtil.copyRawFile(com.elvivan.module.res.R.raw.one_key_login, "one_key_login.mp4")
            )
        }
        // Returning users who already accepted go straight to the login check; everyone else must
        // pass the agreement popup first.
        if (MMKVUtil.isUserAgreementAccepted()) {
            presenter.checkLoginState()
        } else {
            startSplashCountdown()
        }
    }

    /**
     * The 2000 ms CountTimer keeps trying to show the agreement popup on each tick until
     * LoginAgreementCallback flips agreedToTerms, then cancels itself.
     */
    private fun startSplashCountdown() {
        val countTimer = CountTimer(lifecycle, 2000)
        countTimer.setListener(object : TimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Retry until the agreement popup has been shown
                if (agreedToTerms) {
                    countTimer.cancel()
                } else {
                    showUserAgreementXPopup()
                }
            }

            // Showing the popup again on resume covers the case where it was not shown while the
            // activity was in the background.
            override fun onResume3(millisUntilFinished: Long) = showUserAgreementXPopup()
        })
        countTimer.start()
    }

    /**
     * The popup cannot be dismissed by touch or back, so the user must answer it; a refusal leads
     * to the retain popup through AgreementResultHandler.
     */
    @SingleClick
    private fun showUserAgreementXPopup() {
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(LoginAgreementCallback(this))
            .asCustom(UserAgreementXPopup(this).apply {
                setOnAgreementClickListener(AgreementClickHandler(this@SplashActivity))
                setOnXPopupClickListener(AgreementResultHandler(this@SplashActivity))
            })
            .show()
    }

    /**
     * Last-chance popup after a refusal; its action accepts the agreement the same way
     * AgreementResultHandler does.
     */
    @SingleClick
    private fun showRetainXPopup() {
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UserRetainXPopup(this).apply {
                setOnAgreementClickListener(InitSdkAction(this@SplashActivity))
            })
            .show()
    }

    @SingleClick
    private fun processMobileLogin() {
        presenter.loginWithPhone(
            mBinding.mobileInput.text.toString(),
            mBinding.smsCodeInput.text.toString()
        )
    }

    @SingleClick
    private fun startAgreementActivity(type: Int) {
        navigateFromActivity(
            routePath = "/common/UserAgreementActivity",
            bundle = bundleOf("type" to type)
        )
    }

    /**
     * Runs 200 ms later, after onClick has already asked for the soft keyboard to be hidden.
     */
    private fun showLoginAgreementPopup() {
        Handler(Looper.getMainLooper()).postDelayed({
            com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(LoginUserAgreementXPopup(this).apply {
                    setOnStartLoginClickListener(MobileLoginAction(this@SplashActivity))
                })
                .show()
        }, 200)
    }

    /**
     * Only result code 6000 passes the returned content to the presenter for one-click login; any
     * other code closes the auth page and falls back to the SMS form with loading hidden.
     */
    private fun startOneKeyLogin() {
        OneKeyLoginUtil.showOneKeyLoginPage(this, object : OneKeyLoginUtil.OneKeyLoginResultListener {
            override fun onLoginResult(code: Int, content: String?) {
                if (code == 6000) {
                    JVerificationInterface.dismissLoginAuthActivity()
                    presenter.loginWithOneClick(content)
                } else {
                    JVerificationInterface.dismissLoginAuthActivity()
                    setLoadingState(false)
                    setBannerVisible(true)
                }
            }

            override fun onAuthResult(code: Int, msg: String?) {}
        })
    }

    /**
     * Presenter callback: prepares the agreement text before opening the one-key login page.
     */
    override fun onLoginConfigLoaded() {
        initView()
        startOneKeyLogin()
    }

    /**
     * Presenter callback for SMS login: shows the form, stops the loading bar and restores
     * double-press exit on back.
     */
    override fun showSmsLogin() {
        backKeyBlocked = true
        initView()
        setLoadingState(false)
        setBannerVisible(true)
    }

    override fun showLoading() {
        setBannerVisible(false)
        setLoadingState(true)
    }

    /**
     * The progress bar is reset to 0 on both show and hide, so every loading phase starts from
     * empty.
     */
    private fun setLoadingState(isLoading: Boolean) {
        mBinding.loadingGroup.setGone(!isLoading)
        mBinding.stripeProgressBar.apply {
            setProgress(0)
            if (isLoading) start() else stop()
        }
    }

    private fun setBannerVisible(isVisible: Boolean) {
        mBinding.mobileLoginLayout.visibility = (if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * The button stays disabled until ResendCodeCountdownListener.onFinish re-enables it 60 s
     * later.
     */
    override fun onSmsCodeSent() {
        mBinding.sendSmsCode.isEnabled = false
        longCountdownTimer.start()
    }

    /**
     * Clears the guide-page flag so guides show only once, and starts the ad load before leaving.
     * An empty or null list skips the guides and may open the VIP centre instead.
     */
    override fun showGuidePages(guideList: List<GuidePageBean>?) {
        MMKVUtil.setShowGuidePage(false)
        startSplashAdDelayed()
        if (guideList.isNullOrEmpty()) {
            if (!MMKVUtil.isVip() && !MMKVUtil.isVipCenterHidden()) {
                navigateFromActivity(
                    routePath = "/common/VIPCenterActivity",
                    bundle = bundleOf("orderFrom" to "splash_page")
                )
            }
            return
        }
        // Without the guide-page ad flag, guides pointing at the five listed routes are dropped;
        // e.g. three guides of which one targets CallShowActivity leave two.
        val newList = if (MMKVUtil.isGuidePageAdShow()) guideList else guideList.filter {
            val path = it.jump_parameter?.route_path
            path != "/function/reloading/face/ChangeVideoFaceFragment" &&
                    path != "/function/reloading/face/ChangePhotoFaceFragment" &&
                    path != "/function/reloading/effect/EffectAvatarFragment" &&
                    path != "/function/reloading/extra/CallShowActivity" &&
                    path != "/function/home/UnlockWallpaperService"
        }
        // If filtering removed every guide, the unfiltered list is passed, so the guide activity
        // always gets a non-empty list.
        navigateFromActivity(
            routePath = "/app/entrance/GuidePageActivity",
            bundle = bundleOf(
                "guidePageList" to if (newList.isNullOrEmpty()) guideList else newList
            )
        )
    }

    /**
     * Presenter callback: one-key login is used only when it is enabled and the stored login type
     * is 3; otherwise the one-key SDK is pre-warmed and the presenter refreshes the token.
     */
    override fun onConfigLoaded() {
        if (MMKVUtil.isOneKeyLoginEnabled() && MMKVUtil.getLoginType() == 3) {
            initView()
            startOneKeyLogin()
        } else {
            OneKeyLoginUtil.preLogin(this)
            presenter.refreshToken()
        }
    }

    /**
     * Ad slots are preloaded before leaving, and this activity is finished so back does not return
     * to it.
     */
    private fun navigateToMainActivity() {
        loadAdSlot()
        navigateFromActivity(
            routePath = "/app/entrance/MainActivity",
            finish = true
        )
    }

    /**
     * Starts the 10-second fallback countdown together with the ad request, so a missing callback
     * still ends on the main screen.
     */
    private fun startSplashAdDelayed() {
        // Non-VIP users wait before the splash ad is loaded
        Handler(Looper.getMainLooper()).postDelayed({
            shortCountdownTimer.start()
            splashAdManager.loadSplashAd(this, MMKVUtil.getSplashAdSlotId())
        }, if (!MMKVUtil.isVip() && !MMKVUtil.isQuickStart()) 3000L else 0L)
    }

    /**
     * Each slot list is stored as a JSON string array; a null or empty string skips that setter.
     * Native widths are converted from 170 dp and 304 dp dimens to dp values, and the interstitial
     * and reward slots are preloaded in every case.
     */
    private fun loadAdSlot() {
        val adPreloader = AdPreloader()
        if (!MMKVUtil.getAdSlotInterstitialFull().isNullOrEmpty()) {
            val adSlotInterstitialFullList = GsonUtils.fromJson<List<String>>(
                MMKVUtil.getAdSlotInterstitialFull(),
                InterstitialSlotListType().type
            )
            adPreloader.setInterstitialFullSlots(adSlotInterstitialFullList)
        }
        if (!MMKVUtil.getAdSlotHorizontalNative().isNullOrEmpty()) {
            val adSlotHorizontalNativeList = GsonUtils.fromJson<List<String>>(
                MMKVUtil.getAdSlotHorizontalNative(),
                HorizontalNativeSlotListType().type
            )
            adPreloader.setHorizontalNativeSlots(
                adSlotHorizontalNativeList,
                SizeUtils.px2dp(getContextDimen(me.charity.core.R.dimen.dp_170))
            )
        }
        if (!MMKVUtil.getAdSlotVerticalNative().isNullOrEmpty()) {
            val adSlotVerticalNativeList = GsonUtils.fromJson<List<String>>(
                MMKVUtil.getAdSlotVerticalNative(),
                VerticalNativeSlotListType().type
            )
            adPreloader.setVerticalNativeSlots(
                adSlotVerticalNativeList,
                SizeUtils.px2dp(getContextDimen(me.charity.core.R.dimen.dp_304))
            )
        }
        adPreloader.preload(this, MMKVUtil.getInterstitialAdSlotId(), MMKVUtil.getRewardAdSlotId())
    }

    /**
     * Inverts whatever the base class allows, so swipe-back is turned off when the base enables
     * it.
     */
    override fun isSupportSwipeBack() = !super.isSupportSwipeBack()

    /**
     * A first back press shows a toast and records its time; a second within 2000 ms finishes
     * every activity. Example: presses at 0 and 1500 ms exit, presses at 0 and 2500 ms only toast
     * twice.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backKeyBlocked)
                return true
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                ToastUtils2.show("再按一次退出应用")
            } else com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Resumes the video, and resumes the fallback countdown only when getState() reports 2.
     */
    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
        if (shortCountdownTimer.getState() == 2) shortCountdownTimer.resume()
        // Completes navigation deferred by an ad callback that fired while the activity was not in
        // the RESUMED state.
        if (adClosed) {
            navigateToMainActivity()
        }
    }

    /**
     * Pauses the video, and pauses the fallback countdown only when getState() reports 1.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
        if (shortCountdownTimer.getState() == 1) shortCountdownTimer.pause()
    }

    /**
     * Presenter callback once login is settled: quick start goes straight to the ad, a pending
     * guide page loads guides first, and otherwise the ad starts and non-VIP users may also see
     * the VIP centre.
     */
    override fun routeAfterAgreement() {
        backKeyBlocked = false
        when {
            MMKVUtil.isQuickStart() -> startSplashAdDelayed()
            MMKVUtil.isShowGuidePage() -> presenter.loadGuidePages()
            else -> {
                startSplashAdDelayed()
                if (!MMKVUtil.isVip() && !MMKVUtil.isVipCenterHidden())
                    navigateFromActivity(
                        routePath = "/common/VIPCenterActivity",
                        bundle = bundleOf("orderFrom" to "splash_page")
                    )
            }
        }
    }

    /**
     * Releases the player and clears the keyboard helper's references to the window.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
        KeyboardUtils.fixSoftInputLeaks(window)
    }

    /**
     * Fires when the agreement popup actually appears, which is what stops the
     * startSplashCountdown retries.
     */
    private class LoginAgreementCallback(private val activity: SplashActivity) :
        com.lxj.xpopup.interfaces.SimpleCallback() {
        override fun onShow(basePopupView: BasePopupView?) {
            activity.agreedToTerms = true
        }
    }

    private class MobileLoginAction(private val activity: SplashActivity) : () -> Unit {
        override fun invoke() {
            activity.processMobileLogin()
        }
    }

    private class AgreementClickHandler(private val activity: SplashActivity) : (Int) -> Unit {
        override fun invoke(type: Int) {
            activity.startAgreementActivity(type)
        }
    }

    /**
     * Acceptance stores the consent, initialises the SDKs with the application context and re-runs
     * the login check; a refusal shows the retain popup.
     */
    private class AgreementResultHandler(private val activity: SplashActivity) : (Boolean) -> Unit {
        override fun invoke(isAgreed: Boolean) {
            if (isAgreed) {
                MMKVUtil.setUserAgreementAccepted(true)
                SdkInitializer.init(activity.application)
                activity.presenter.checkLoginState()
            } else {
                activity.showRetainXPopup()
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the List<String> type argument at runtime so Gson can parse the
     * slot lists.
     */
    private class VerticalNativeSlotListType : com.google.gson.reflect.TypeToken<List<String>>()
    private class HorizontalNativeSlotListType : com.google.gson.reflect.TypeToken<List<String>>()
    private class InterstitialSlotListType : com.google.gson.reflect.TypeToken<List<String>>()

    /**
     * Shows whole seconds remaining, e.g. 45 000 ms becomes "重新获取45s"; on finish the plain label
     * returns and the button is enabled again.
     */
    private class ResendCodeCountdownListener(private val activity: SplashActivity) : CountDownTimer.Listener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            activity.mBinding.sendSmsCode.text = "重新获取${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            activity.mBinding.sendSmsCode.apply {
                text = "重新获取"
                isEnabled = true
            }
        }
    }

    /**
     * Only onFinish matters: it opens the main screen if the activity is resumed; otherwise
     * navigation waits for a later trigger.
     */
    private class ShortCountdownListener(private val activity: SplashActivity) :
        CountDownTimer.Listener {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED)
                activity.navigateToMainActivity()
        }
    }

    private class SplashAdListener(private val activity: SplashActivity) : GMSplashAdListener {
        /**
         * Once the ad is showing, the fallback countdown is cancelled and the ad's ecpm is
         * reported to the presenter.
         */
        override fun onAdShow() {
            activity.shortCountdownTimer.cancel()
            activity.presenter.reportAdKpi(
                activity.splashAdManager.getSplashAd()?.showEcpm?.preEcpm,
                "GroMore"
            )
        }

        /**
         * Show failure and dismissal both mark adClosed and navigate only while resumed, leaving
         * the rest to onResume.
         */
        override fun onAdShowFail(adError: AdError) {
            activity.adClosed = true
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED)
                activity.navigateToMainActivity()
        }

        /**
         * A skip cancels the fallback countdown and navigates without checking the lifecycle
         * state.
         */
        override fun onAdSkip() {
            activity.shortCountdownTimer.cancel()
            activity.navigateToMainActivity()
        }

        override fun onAdDismiss() {
            activity.adClosed = true
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) activity.navigateToMainActivity()
        }

        override fun onAdClicked() {}
    }

    private class InitSdkAction(private val activity: SplashActivity) : () -> Unit {
        override fun invoke() {
            MMKVUtil.setUserAgreementAccepted(true)
            SdkInitializer.init(activity.application)
            activity.presenter.checkLoginState()
        }
    }

    /**
     * Load results: success shows the ad in its container, or navigates if no ad object is
     * available; failure marks adClosed and navigates while resumed.
     */
    private class SplashAdLoadCallback(private val activity: SplashActivity) : GMSplashAdLoadCallback {
        @Deprecated("Deprecated in Java")
        override fun onAdLoadTimeout() {}

        /**
         * The fallback countdown is cancelled before the ad is shown, so it cannot navigate away
         * from a visible ad.
         */
        override fun onSplashAdLoadSuccess() {
            activity.shortCountdownTimer.cancel()
            if (activity.splashAdManager.getSplashAd() != null) {
                activity.mBinding.adLayout.setGone(false)
                activity.splashAdManager.getSplashAd()!!
                    .showAd(activity.mBinding.adContainerView)
            } else if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) activity.navigateToMainActivity()
        }

        /**
         * Setting adClosed here lets onResume finish the navigation if the failure arrives while
         * the activity is paused.
         */
        override fun onSplashAdLoadFail(adError: AdError) {
            activity.adClosed = true
            activity.shortCountdownTimer.cancel()
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) activity.navigateToMainActivity()
        }
    }
}
