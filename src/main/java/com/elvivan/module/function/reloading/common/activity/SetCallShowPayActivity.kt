/*
 * Shows a looping video preview and lets the user pay to set it as the call show, then runs the
 * setup and hands off to the next screen. A start_pay click starts the presenter's pay request,
 * and the View2 callbacks steer the rest. showFinished swaps the pay buttons for the set button
 * and starts searchCallShow. hideLoading3 and setStatus drive a waiting popup, and
 * showCallShowList or showEmpty end it. showCallShowList either launches an installed app through
 * VideoLauncher, with onResume then opening the success screen, or shows an app guide popup.
 */
package com.elvivan.module.function.reloading.common.activity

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
import reloading.presenter.SetCallShowPayPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.VideoLauncher
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.network.AppPreferences
import app.alritia.contract.CallShowContracts
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import toast.ToastHelper
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/function/reloading/SetCallShowPreviewActivity")
class SetCallShowPayActivity : Hilt_SetCallShowPayActivity<ActivitySetCallShowPayBinding, CallShowContracts.View2, SetCallShowPayPresenter>(), CallShowContracts.View2 {

    companion object {
        // What the permission aspect's closure (SetCallShowPayClosure) runs.
        @JvmStatic
        fun requestDownloadPermissionAdviceAroundBody(activity: SetCallShowPayActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.requestDownloadPermission()
    }

    override fun useDefaultLayout() = !super.useDefaultLayout()

    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0L

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String = ""

    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    /**
     * updatePayTypeSelection highlights the wx layout for 1 and the ali layout for 2. Any other
     * stored value leaves both unselected, and start_pay then takes the loadPage branch.
     */
    var mPayType = MMKVUtil.isRecallMemberChangeFaceWithADPopupShowDelegate   // 1:微信 2:支付宝

    private var mStartPayAnimator: android.animation.AnimatorSet? = null
    /**
     * Set only after VideoLauncher.launchVideo. onResume reads it together with mPaused to decide
     * when to open the success screen.
     */
    private var mPendingSuccess = false
    private var mPaused = false
    private var mAppGuideBean: CallShowAppGuideBean? = null
    private var mAppGuidePopup: CallShowAppGuideXPopup? = null
    /**
     * Lazy, so every call below works on one popup instance. This lets the isShow guard and
     * dismiss() reach the popup that is currently showing.
     */
    private val mExportWaitingPopupLazy by lazy { ExportWaitingXPopup(this) }
    val exportWaitingPopup: ExportWaitingXPopup
        get() = mExportWaitingPopupLazy

    /**
     * Ends the waiting popup. Navigation to the success screen is deferred to onResume, so it
     * happens only after the launched video has taken the foreground. The guide popup needs a bean
     * stored earlier by showGuide.
     */
    override fun showCallShowList() {
        exportWaitingPopup.dismiss()
        if (VideoLauncher.isAppInstalled()) {
            mPendingSuccess = true
            VideoLauncher.launchVideo(mVideoUrl, mVideoCover, mVideoId)
        } else {
            if (mAppGuideBean != null) {
                showAppGuidePopup()
            } else {
                presenter.hideLoading3()
            }
        }
    }

    override fun showEmpty() {
        exportWaitingPopup.dismiss()
        ToastHelper.show("来电秀设置失败")
    }

    /**
     * Only the id and cover are forwarded; the url and price are not passed on.
     */
    fun navigateToSuccess() {
        ArouterNavigator.navigate(
            this,
            "/function/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to mVideoId,
                "videoCover" to mVideoCover
            ),
            true
        )
    }

    override fun hideLoading3() {
        showExportWaitingDialog()
    }

    /**
     * Returns early when the popup is already up, so repeated hideLoading3 calls don't reset it.
     * Back press and outside touch are disabled, so only dismiss() in showCallShowList or
     * showEmpty closes it.
     */
    fun showExportWaitingDialog() {
        if (exportWaitingPopup.isShow) {
            return
        }
        exportWaitingPopup.setProgress(0)
        exportWaitingPopup.setMessageContent("正在为您设置来电秀，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    exportWaitingPopup.loadAd(this@SetCallShowPayActivity)
                }
            })
            .asCustom(exportWaitingPopup)
            .show()
    }

    override fun setStatus(stage: Int) {
        exportWaitingPopup.setProgress(stage)
    }

    /**
     * Once the presenter reports completion, the set_call_show button replaces the pay group and
     * the search starts at once, without waiting for a tap.
     */
    override fun showFinished() {
        mBinding.apply {
            groupPay.visibility = View.GONE
            setCallShow.visibility = View.VISIBLE
        }
        requestDownloadPermission()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        setClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow
        )
        // BigDecimal.toString keeps the scale, so a price of 6.00 reads "支付6.00元，设为来电秀".
        mBinding.startPay.text = "支付" + mVideoPrice + "元，设为来电秀"
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@SetCallShowPayActivity))
            setLoop(true)
            setThumb(mVideoCover)
            play(mVideoUrl)
        }
        updatePayTypeSelection()
        // Posted so the pulse starts after the button is laid out. The animator is kept so
        // onDestroy can cancel it.
        mBinding.startPay.post {
            mStartPayAnimator = mBinding.startPay.pulse()
        }
    }

    /**
     * Calls pass through the permission aspect, which runs the body via
     * requestDownloadPermissionAdviceAroundBody. The body only starts the presenter's search with
     * the current id and url.
     */
    @Permissions(
        value = [android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于设置来电显示"
    )
    private fun requestDownloadPermission() {
        presenter.searchCallShow(mVideoId, mVideoUrl)
    }

    override fun showGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        mAppGuideBean = callShowAppGuideBean
        showAppGuidePopup()
    }

    /**
     * The popup is built once, from mAppGuideBean, which must be non-null at that point.
     * isDestroyOnDismiss(false) lets later calls and the pause/resume hooks reuse that same
     * instance.
     */
    fun showAppGuidePopup() {
        if (mAppGuidePopup == null) {
            mAppGuidePopup = CallShowAppGuideXPopup(this).apply {
                setCallShowAppGuideInfo(mAppGuideBean!!)
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(mAppGuidePopup)
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                mPayType = 1
                updatePayTypeSelection()
            }
            R.id.ali_pay_layout -> {
                mPayType = 2
                updatePayTypeSelection()
            }
            R.id.start_pay -> {
                // 渠道包是华为而手机不是华为时，不支持设置来电秀
                if (Build.MANUFACTURER.equals("Huawei", true) || !AppPreferences.getPackageChannel2()
                        .equals("Huawei", true)
                ) {
                    // A logged-in user who still has to bind a mobile number is sent to the
                    // binding screen, and no pay request is made.
                    if (MMKVUtil.isLogin() && MMKVUtil.isNeedBindMobile()) {
                        ArouterNavigator.navigate(this, "/common/BindMobileLoginActivity")
                        return
                    }
                    if (mPayType == 1) {
                        presenter.loadCallShowDetail(mVideoId)
                    } else {
                        presenter.loadPage(mVideoId)
                    }
                } else {
                    ToastHelper.show("抱歉，您的手机暂时不支持设置来电秀")
                }
            }
            R.id.set_call_show -> requestDownloadPermission()
        }
    }

    override fun onPause() {
        super.onPause()
        mPaused = true
        mBinding.videoPlayer.pause()
        mAppGuidePopup?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be set: mPendingSuccess comes from a launch, and mPaused from any
        // earlier onPause. Neither flag is cleared here, so every later resume navigates again.
        if (mPendingSuccess && mPaused) {
            navigateToSuccess()
        }
        mBinding.videoPlayer.resume()
        mAppGuidePopup?.resumeVideo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both MMKV flags are false.
        if (!MMKVUtil.isPrivacyMode() && !MMKVUtil.isForceLightStatusBar()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    /**
     * Releases the player and stops the pulse started in initView, so neither outlives the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
        mStartPayAnimator?.cancel()
        mStartPayAnimator = null
    }

    fun updatePayTypeSelection() {
        mBinding.apply {
            wxPayLayout.isSelected = mPayType == 1
            aliPayLayout.isSelected = mPayType == 2
        }
    }
}
