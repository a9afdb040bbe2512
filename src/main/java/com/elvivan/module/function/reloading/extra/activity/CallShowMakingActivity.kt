/*
 * Runs the page shown while a face-change video is being made and waits on the task before moving
 * on. A first timer counts down the task's wait_time, then hands over to a second timer whose
 * ticks ask the presenter for the task status. The presenter answers through onChangeFaceSuccess
 * or onChangeFaceFail, which start another check, open the finished page, or end the page through
 * a popup. The VIP button pauses whichever timer is current and, depending on what the login or
 * VIP flow returns, resumes it or skips the rest of the countdown. isCountdownFinished records
 * which of the two timers is current, so every pause and resume picks the right one.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import contract.CallShowMakingContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import ext.getViewColor
import ext.load2
import popup.EmptyPopupListener
import callshow.presenter.CallShowMakingPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import java.math.BigDecimal

/**
 * 视频制作中页面
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/CallShowMakingActivity")
class CallShowMakingActivity :
    Hilt_CallShowMakingActivity<ActivityReloadingMakingBinding, CallShowMakingContract.View, CallShowMakingPresenter>(),
    CallShowMakingContract.View {

    //换脸任务
    @JvmField
    @Autowired(name = "changeFaceTaskBean")
    var mChangeFaceTaskBean: ChangeFaceTaskBean? = null
    //换装素材
    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null
    //视频价格
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null
    //是否购买来电秀
    @JvmField
    @Autowired(name = "isCallShowBuy")
    var mIsCallShowBuy = false

    /**
     * False while the first countdown owns the page and true once polling has taken over. Every
     * pause, resume and skip branch reads it to choose between countDownTimer and countTimer.
     */
    private var isCountdownFinished = false

    /**
     * wait_time is read as seconds and turned into milliseconds, so a wait_time of 30 gives a
     * 30000 ms countdown with a 1000 ms step. The bang operator means mChangeFaceTaskBean must be
     * set by the time this first runs.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle,
            mChangeFaceTaskBean!!.wait_time.toLong() * 1000,
            1000).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    // The flag is set before polling starts so that any pause or resume after this
                    // point targets countTimer.
                    isCountdownFinished = true
                    countDownTimer.cancel()
                    countTimer.start()
                }
            })
        }
    }
    /**
     * Built with 5000 and a listener that only handles ticks. Each tick sends one status request
     * and then pauses itself, so only one check is pending at a time.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(lifecycle, 5000).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(millisecondsUntilFinish: Long) {
                    presenter.checkTaskStatus(mChangeFaceTaskBean!!.task_id)
                    // Polling stays paused until the presenter replies. An empty result calls
                    // start again, a video ends the wait, and a failure cancels the timer.
                    countTimer.pause()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏
        if (!MMKVUtil.isSkipStatusBar && !MMKVUtil.isFirstLaunch) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        //沉浸式状态栏
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        titleBar?.apply {
            setBackgroundColor(getViewColor(R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        initView()
    }

    private fun initView() {
        // startVipCenter is the only view registered here, so onClick below only handles that
        // button.
        setOnClickListeners(mBinding.startVipCenter)
        mBinding.faceImage.load2(mReloadingBean!!.w_file)
        // A native ad is only requested when this stored setting is on. The first ad returned is
        // bound, and an empty list or a load failure leaves the ad container unchanged.
        if (MMKVUtil.vipCenterPackageShowStyle) {
            //创建广告管理器
            val gmNativeManager = GMNativeADManager(this)
            //设置请求回调
            gmNativeManager.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    if (ads.isEmpty()) return //没有广告
                    bindNativeAd(ads[0])
                }

                override fun onAdLoadedFail(adError: AdError) = Unit
            })
            //请求广告
            gmNativeManager.requestAd(MMKVUtil.isShareMember,
                me.charity.core.R.dimen.dp_339)
        }
        //是否需要先等待倒计时
        if (!MMKVUtil.isFaceChecked && mChangeFaceTaskBean!!.wait_time > 0 && !MMKVUtil.isGuideShown) {
            isCountdownFinished = false
            mBinding.startVipCenter.visibility = View.VISIBLE
            countDownTimer.start()
        } else {
            isCountdownFinished = true
            countTimer.start()
        }
    }

    /**
     * Created once and reused, so the isShow check in showExitDialog can see whether it is already
     * open. The page only finishes when the listener reports false.
     */
    private val messagePopup by lazy {
        MessageXPopup(this).apply {
            setDialogContent("要取消制作吗",
                "当前视频正在制作中,请稍做等待",
                "停止制作",
                "继续等待")
            setFocusButton(false)
            setOnMessageClickListener { confirm ->
                if (!confirm) finish()
            }
        }
    }

    private fun showExitDialog() {
        // Prevents the same popup instance from being shown twice when back is pressed repeatedly.
        if (messagePopup.isShow) return
        XPopup.Builder(this).run {
            dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(messagePopup).show()
        }
    }

    /**
     * Back never closes the page directly. Every exit goes through the confirmation popup, and the
     * title bar's left button goes the same way.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    /**
     * Whichever timer is running is paused while the user is away in the login or VIP flow. Every
     * later branch then either resumes it or replaces it.
     */
    override fun onClick(v: View) {
        //暂停制作中倒计时
        if (isCountdownFinished) {
            countTimer.pause()
        } else {
            countDownTimer.pause()
        }
        //是否登录
        if (MMKVUtil.isLogin && MMKVUtil.isBindMobile) {
            // On return, the VIP flow only continues for a result of OK from a user who is not a
            // member and has paymentMethod 0. Any other result resumes the paused timer.
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && !MMKVUtil.isMember && MMKVUtil.paymentMethod == 0) {
                    startVIPCenterActivity()
                } else if (isCountdownFinished) {
                    countTimer.resume()
                } else {
                    countDownTimer.resume()
                }
            }
        } else {
            startVIPCenterActivity()
        }
    }


    /**
     * 开通会员
     */
    private fun startVIPCenterActivity() {
        // Status -2 opens the VIP center. Status 0 marks payment as done, hides the button and
        // skips what is left of the countdown. Any other status resumes the paused timer.
        if (MMKVUtil.isGuideShown) {
            //会员引导
            AlriTiaHelper(this).apply {
                setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                setUserMobile(MMKVUtil.userMobile.toString())
                setUserLoginType(MMKVUtil.userLoginType)
                setPopStyle(2)
                setCurrentPageName("来电秀制作中页")
                setUseFunction("开通会员制作加速")
            }.subscribe(object : SubscribeStatusListener {
                override fun onStatusChanged(status: Int) {
                    when (status) {
                        -2 -> {//进入会员中心
                            mLauncherToVipCenter()
                        }
                        0 -> {
                            MMKVUtil.paymentMethod = 1
                            MMKVUtil.isHighPriceGuidanceShown = true
                            mBinding.startVipCenter.visibility = View.GONE
                            if (isCountdownFinished) {
                                countTimer.resume()
                            } else {
                                // Cancelling the countdown before starting the poller skips the
                                // rest of the wait, so polling begins at once.
                                countDownTimer.cancel()
                                countTimer.start()
                            }
                        }
                        else -> {//恢复制作中倒计时
                            if (isCountdownFinished) {
                                countTimer.resume()
                            } else {
                                countDownTimer.resume()
                            }
                        }
                    }
                }
            })
        } else {
            mLauncherToVipCenter()
        }
    }

    /**
     * 进入会员中心, 返回后恢复或加速制作
     */
    private fun mLauncherToVipCenter() {
        // A result of OK hides the VIP button and skips the countdown. For example, with a
        // wait_time of 60 and a return after 20 seconds, the last 40 seconds are dropped and
        // polling begins.
        startActivityLauncher.launch(VIPCenterActivity::class.java,
            bundleOf("isCustomAnim" to true, "orderFrom" to "call_show")) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                mBinding.startVipCenter.visibility = View.GONE
                if (isCountdownFinished) {
                    countTimer.resume()
                } else {
                    countDownTimer.cancel()
                    countTimer.start()
                }
            }else {
                //恢复制作中倒计时
                if (isCountdownFinished) {
                    countTimer.resume()
                } else {
                    countDownTimer.resume()
                }
            }
        }
        // Called right after the launch so that the VIP center opens with the slide-up animation
        // instead of the default transition.
        overridePendingTransition(com.elvivan.module.common.R.anim.activity_anim_up_in,
            com.elvivan.module.common.R.anim.activity_anim_silent)
    }

    override fun onChangeFaceFail(failCode: Int) {
        // Polling is stopped first so that no further status request is sent while the failure
        // popup is open.
        countTimer.cancel()
        // failCode -2 shows the failed popup and every other code shows the error popup. Neither
        // popup can be dismissed by back or an outside touch, and both finish the page when
        // dismissed.
        if (failCode == -2) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    // The page finishes once the popup is dismissed.
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                }).asCustom(ChangeFaceFailedXPopup(this)).show()
        } else {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                }).asCustom(ChangeFaceErrorXPopup(this)).show()
        }
    }

    override fun onChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        // A null or empty video means the task is not done yet, so polling is started again for
        // another check.
        if (changeFaceSuccessBean.video.isNullOrEmpty()) {
            countTimer.start()
        } else {
            //表示任务已经生成完毕,跳转制作完成
            mReloadingBean?.run {
                ArouterNavigator.navigate(this@CallShowMakingActivity,
                    "/function/reloading/CallShowMakeSuccessActivity",
                    bundleOf("videoId" to customBusinessId,
                        "videoCover" to cover,
                        "videoUrl" to changeFaceSuccessBean.video,
                        "videoPrice" to mVideoPrice,
                        "isCallShowBuy" to mIsCallShowBuy),
                    true)
            }
        }
    }

    /**
     * The ad's view is only added after it renders successfully. A render failure leaves the
     * container as it was.
     */
    private fun bindNativeAd(ad: GMNativeAd) {
        //设置广告关闭回调
        ad.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onShow() = Unit
            override fun onSelected(position: Int, value: String?) {
                // When the user dislikes the ad, the container is emptied and hidden and the ad is
                // destroyed, so it cannot be shown again.
                mBinding.adContainerView.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
                ad.destroy()
            }

            override fun onCancel() = Unit
            override fun onRefuse() = Unit

        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() = Unit
            override fun onAdClick() = Unit
            override fun onRenderFail(view: View, msg: String, code: Int) = Unit
            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainerView.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(ad.expressView)
                }
            }
        })
        // Called after both listeners are registered, so that the render result reaches
        // onRenderSuccess.
        ad.render()
    }
}
