/*
 * Shows a waiting page while a picture task is produced, then either opens the success page or
 * ends with an error popup. When a task id is given, the activity asks the presenter for the
 * result every five seconds and pauses between requests. onEffectPictureResult then resumes
 * polling, saves the image and starts a countdown, or shows the error popup. Without a task id, it
 * skips polling and goes to the success page after a five-second countdown. Back presses and the
 * title bar's left button both open a confirm popup. A native ad may also be loaded into a
 * container on the page.
 */
package com.elvivan.module.function.reloading.common.activity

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
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.alritia.contract.EffectPictureContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewColor
import ext.gone
import ext.load2
import ext.navigate
import popup.EmptyPopupListener
import reloading.presenter.ReloadingPictureMakingPresenter

@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingEffectMakingActivity")
class ReloadingPictureMakingActivity :
    Hilt_ReloadingPictureMakingActivity<ActivityReloadingMakingBinding, EffectPictureContract.EffectPictureView, ReloadingPictureMakingPresenter>(),
    EffectPictureContract.EffectPictureView {
    /**
     * 制作任务id
     */
    @JvmField
    @Autowired(name = "taskId")
    var mTaskId: String? = null

    /**
     * 订单来源
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * bean 信息
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var reloadingBean: ReloadingBean? = null

    /**
     * 直接跳转制作成功页倒计时多少秒
     */
    private var countdownSeconds = 3

    /**
     * 定时器延迟跳转下个页面
     */
    private val countDownTimer: CountDownTimer by lazy {
        // The duration is read once, on first access of this lazy value, so initView must change
        // countdownSeconds before calling start. For example, 5 seconds gives 5000 ms and the
        // default 3 gives 3000 ms, with one tick per second.
        CountDownTimer(
            lifecycle,
            countdownSeconds * 1000L,
            1000L
        ).apply {
            setListener(object : CountDownTimer.Listener {
                override fun onFinish() {
                    // orderFrom is passed on to the success page unchanged.
                    navigate(
                        this@ReloadingPictureMakingActivity,
                        "/function/reloading/ReloadingPictureMakeSuccessActivity",
                        bundleOf("orderFrom" to mOrderFrom), true
                    )
                }

            })
        }
    }

    /**
     * 5秒轮询执行一次，查询制作结果
     */
    private val countTimer:CountTimer by lazy {
        CountTimer(lifecycle, 5000L).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(millis: Long) {
                    // This timer is started from initView only after mTaskId has been checked to
                    // be non-empty, so the !! holds there.
                    val taskId = mTaskId!!
                    presenter.submitEffectPicture(taskId)
                    // Pausing after each submit allows only one query per cycle. Polling resumes
                    // only when onEffectPictureResult calls start again for status 0 or 1.
                    countTimer.pause()
                }
            })
        }
    }

    /**
     * 退出当前页询问
     */
    private val messagePopup: MessageXPopup by lazy {
        MessageXPopup(this).apply {
            setDialogContent(
                "要取消制作吗",
                "当前图片正在制作中,请稍做等待",
                "停止制作",
                "继续等待"
            )
            setFocusButton(false)
            // Only a non-confirm click finishes the activity. Any other click leaves the page
            // open.
            setOnMessageClickListener { isConfirm ->
                if (!isConfirm) {
                    finish()
                }
            }
        }
    }

    /**
     * 制作结果返回
     */
    override fun onEffectPictureResult(bean: EffectPictureTaskResultBean?) {
        // 无结果或制作失败时提示错误
        if (bean == null || bean.status == -1) {
            // Back and outside touches are disabled, so the page closes only through this popup's
            // own dismissal.
            XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : EmptyPopupListener() {
                    // The page finishes once the error popup is dismissed.
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(
                    ChangeFaceErrorXPopup(
                        this@ReloadingPictureMakingActivity,
                    )
                )
                .show()
            return
        }
        // A status other than -1, 0, 1 or 2 matches no branch, so neither timer starts and the
        // page keeps waiting.
        when (bean.status) {
            0, 1 -> {
                // 制作中，继续轮询
                countTimer.start()

            }

            2 -> {
                // The image is saved before the countdown starts, so it is stored by the time the
                // success page opens.
                MMKVUtil.saveImage(bean.image)
                countDownTimer.start()
            }
        }
    }

    /**
     * super is not called, so the back key never closes the page directly and always goes through
     * the confirm popup.
     */
    override fun onBackPressed() {
        showCancelConfirm()
    }

    private fun showCancelConfirm() {
        // This guard stops repeated back presses from stacking a second copy of the popup.
        if (messagePopup.isShow) {
            return
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                messagePopup
            ).show()
    }

    private fun showNativeAd(nativeAd: GMNativeAd) {
        nativeAd.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onShow() {

            }

            // Choosing a dislike reason clears and hides the container, then destroys the ad.
            override fun onSelected(index: Int, message: String?) {
                mBinding.adContainerView.apply {
                    removeAllViews()
                    gone = true
                }
                nativeAd.destroy()
            }

            override fun onCancel() {

            }

            override fun onRefuse() {

            }
        })
        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {

            }

            override fun onAdClick() {

            }

            // The container becomes visible only after a successful render, and any earlier view
            // in it is replaced by the new express view.
            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainerView.apply {
                    gone = false
                    removeAllViews()
                    addView(nativeAd.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, i: Int) {

            }
        })
        nativeAd.render()
    }

    private fun initView() {
        // reloadingBean must have been injected from the changeFaceBean extra; a null value throws
        // here.
        mBinding.faceImage.load2(reloadingBean!!.w_file)
        // An ad is requested only when this flag is true, and only the first loaded ad is shown.
        if (MMKVUtil.vipCenterPackageShowStyleDelegate) {
            GMNativeADManager(this).apply {
                setLoadCallback(object : GMNativeAdLoadCallback {
                    override fun onAdLoaded(ads: List<GMNativeAd>) {
                        if (ads.isEmpty()) {
                            return
                        }
                        showNativeAd(ads[0])
                    }

                    override fun onAdLoadedFail(adError: AdError) {

                    }
                })
                requestAd(MMKVUtil.isShareMember, me.charity.core.R.dimen.dp_339)
            }
        }

        // With a task id, the page polls for the result. Without one, the countdown is set to 5
        // seconds before its first use and goes straight to the success page.
        if (!mTaskId.isNullOrEmpty()) {
            countTimer.start()
        } else {
            countdownSeconds = 5
            countDownTimer.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏
        if (!MMKVUtil.isSecureWindowDisabled && !MMKVUtil.isScreenshotAllowed) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        immersionBar {
            statusBarDarkFont(false)
        }
        titleBar?.apply {
            setBackgroundColor(getViewColor(com.elvivan.module.function.R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }

        initView()
    }

    /**
     * The title bar's back icon goes through the same cancel confirmation as the system back key.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }
}
