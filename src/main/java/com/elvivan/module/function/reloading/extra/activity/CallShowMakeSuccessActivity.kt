/*
 * Shows a looping preview of a made call-show video and either takes payment for it or lets the
 * user set it directly. The route extras placed in the annotated fields drive initView, which
 * chooses the pay state or the set state. Clicks then ask the presenter for a payment or, through
 * requestDownloadPermission, for a download. The presenter answers through the view callbacks:
 * download start and progress feed one shared waiting popup, and onDownloadReady either launches
 * the video through VideoLauncher or shows an install guide. The fields videoDownloaded and paused
 * together let onResume move on to the success page after the user returns.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import navigation.pulse
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.VideoLauncher
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import com.lxj.xpopup.core.BasePopupView
import app.network.AppPreferences
import contract.CallShowMakeSuccessContract
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import callshow.presenter.CallShowMakeSuccessPresenter
import app.ext.ArouterNavigator
import toast.ToastHelper
import java.math.BigDecimal

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/reloading/CallShowMakeSuccessActivity")
class CallShowMakeSuccessActivity :
    Hilt_CallShowMakeSuccessActivity<ActivitySetCallShowPayBinding, CallShowMakeSuccessContract.CallShowMakeSuccessView, CallShowMakeSuccessPresenter>(),
    CallShowMakeSuccessContract.CallShowMakeSuccessView {

    @JvmField
    @Autowired(name = "isCallShowBuy")
    var mIsCallShowBuy: Boolean = false

    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0

    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String = ""

    /**
     * A value of 1 selects wx_pay_layout and requestWechatPay. Any other value goes to
     * requestAlipayPay in goPay, and only 2 marks ali_pay_layout as selected.
     */
    @JvmField
    var payType: Int = MMKVUtil.isRecallMemberChangeFaceWithADPopupShowDelegate

    /**
     * One instance is reused for every download, so showWaitingPopup resets its progress and
     * message before each show.
     */
    private val exportWaitingPopup: ExportWaitingXPopup by lazy { ExportWaitingXPopup(this) }
    var callShowAppGuide: CallShowAppGuideBean? = null
    var appGuidePopup: CallShowAppGuideXPopup? = null

    /**
     * Set only when onDownloadReady hands the video to VideoLauncher, and read by onResume.
     */
    private var videoDownloaded = false
    private var payButtonAnimator: AnimatorSet? = null
    /**
     * Set on the first onPause and never cleared, so the check in onResume can pass only after the
     * activity has been paused at least once.
     */
    private var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added only when both MMKVUtil checks return false.
        if (!MMKVUtil.isSecureModeOff() && !MMKVUtil.isScreenCaptureAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)  // 此界面不可截屏
        }

        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun useDefaultLayout(): Boolean {
        return !super.useDefaultLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the pulse animation so that neither outlives the
        // activity.
        mBinding.videoPlayer.release()
        payButtonAnimator?.cancel()
        payButtonAnimator = null
    }

    override fun onPause() {
        super.onPause()
        paused = true
        mBinding.videoPlayer.pause()
        appGuidePopup?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Back from the launched setup after the video was handed over
        if (videoDownloaded && paused) {
            // Example: onDownloadReady sets videoDownloaded, the launch pauses this activity, and
            // the next onResume opens the success page.
            navigateToSuccess()
        }
        mBinding.videoPlayer.resume()
        appGuidePopup?.resumeVideo()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow
        )

        mBinding.videoPlayer.run {
            setTXVodPlayer(TxVodPlayer(this@CallShowMakeSuccessActivity))
            setLoop(true)
            setThumb(mVideoCover)
            play(mVideoUrl)
        }

        // Payment is skipped only when already bought or the price is known to be zero or less
        if (mIsCallShowBuy || (mVideoPrice != null && mVideoPrice!! <= BigDecimal.ZERO)) {
            // BigDecimal's compareTo ignores scale, so a price of 0.00 counts as zero and shows
            // the set button, while 1.50 shows the pay group.
            mBinding.groupPay.visibility = View.GONE
            mBinding.setCallShow.visibility = View.VISIBLE
        } else {
            mBinding.groupPay.visibility = View.VISIBLE
            mBinding.setCallShow.visibility = View.GONE
            mBinding.startPay.text = "支付${mVideoPrice}元，使用您专属定制来电秀"
            // The pulse starts after layout through post. Its AnimatorSet is kept so that
            // onDestroy can cancel it.
            mBinding.startPay.post {
                payButtonAnimator = mBinding.startPay.pulse()
            }
            updatePayTypeSelection()
        }
    }

    /**
     * Called by the presenter. It switches the screen to the set state and then starts the
     * download.
     */
    override fun onRequestDownloadNeeded() {
        mBinding.groupPay.visibility = View.GONE
        mBinding.setCallShow.visibility = View.VISIBLE
        requestDownloadPermission()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }
            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }
            R.id.start_pay -> {
                // A device whose Build.MANUFACTURER matches the string always pays. Otherwise, a
                // package channel equal to that same string only gets a toast, and every other
                // case pays.
                when {
                    Build.MANUFACTURER.equals("Huawei", ignoreCase = true) ->
                        goPay()

                    AppPreferences.getPackageChannel2().equals("Huawei", ignoreCase = true) ->
                        ToastHelper.showToast("抱歉，您的手机暂时不支持设置来电秀")

                    else -> goPay()
                }
            }
            R.id.set_call_show -> requestDownloadPermission()
        }
    }

    private fun goPay() {
        // Accounts that still need a bound mobile number are sent to the bind screen, and no
        // payment request is made.
        if (MMKVUtil.needBindMobile()) {
            ArouterNavigator.navigate(this, "/common/BindMobileLoginActivity")
            return
        }
        if (payType == 1) {
            presenter.requestWechatPay(mVideoId)
        } else {
            presenter.requestAlipayPay(mVideoId)
        }
    }

    override fun onSetFailed() {
        exportWaitingPopup.dismiss()
        ToastHelper.showToast("来电秀设置失败")
    }

    /**
     * If the popup is already showing, showWaitingPopup returns without doing anything.
     */
    override fun onDownloadStart() = showWaitingPopup()

    override fun onDownloadProgress(progress: Int) {
        exportWaitingPopup.setProgress(progress)
    }

    override fun onAppGuideLoaded(callShowAppGuideBean: CallShowAppGuideBean) {
        callShowAppGuide = callShowAppGuideBean
        showAppGuidePopup()
    }

    /**
     * There are three outcomes. If the app is installed, the video is launched and videoDownloaded
     * is set. Otherwise a cached guide is shown, or the guide is requested and onAppGuideLoaded
     * shows it when it arrives.
     */
    override fun onDownloadReady() {
        exportWaitingPopup.dismiss()
        if (VideoLauncher.isAppInstalled()) {
            videoDownloaded = true
            VideoLauncher.launchVideo(mVideoUrl, mVideoCover, mVideoId)
        } else if (callShowAppGuide != null) {
            showAppGuidePopup()
        } else {
            presenter.loadDownloadGuide()
        }
    }

    private fun navigateToSuccess() {
        // Opens the success page with the video id, the cover and a pageFrom of 2.
        ArouterNavigator.navigate(this, "/function/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to mVideoId,
                "videoCover" to mVideoCover,
                "pageFrom" to 2
            ),
            true)
    }

    private fun updatePayTypeSelection() {
        mBinding.wxPayLayout.isSelected = payType == 1
        mBinding.aliPayLayout.isSelected = payType == 2
    }

    /**
     * The annotation lists the storage permissions and the remark shown for them. The body only
     * asks the presenter to download the video.
     */
    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        valueRemark = "以上权限仅用于设置来电显示"
    )
    private fun requestDownloadPermission() {
        presenter.downloadVideo(mVideoId, mVideoUrl)
    }

    private fun showWaitingPopup() {
        if (exportWaitingPopup.isShow) return
        exportWaitingPopup.setProgress(0)
        exportWaitingPopup.setMessageContent("正在为您设置来电秀，请稍后")
        // Back presses and outside touches cannot close the popup, so it stays until
        // onDownloadReady or onSetFailed dismisses it. An ad is loaded into it when it is created.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    exportWaitingPopup.loadAd(this@CallShowMakeSuccessActivity)
                }
            })
            .asCustom(exportWaitingPopup)
            .show()
    }

    private fun showAppGuidePopup() {
        // The popup is destroyed on dismiss, so it is built again with the guide info on each
        // show. Callers guarantee callShowAppGuide is non-null here.
        if (appGuidePopup == null) {
            appGuidePopup = CallShowAppGuideXPopup(this).apply {
                setCallShowAppGuideInfo(callShowAppGuide!!)
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    // The identity check clears the field only when the dismissed view is the
                    // current popup, so the next show builds a fresh one.
                    if (appGuidePopup === popupView) appGuidePopup = null
                }
            })
            .asCustom(appGuidePopup)
            .show()
    }
}
