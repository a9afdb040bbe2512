/*
 * Runs one of four photo effects, chosen by the injected route path, behind a looping preview
 * video and a start button. A click uploads the route's style key through the presenter, and the
 * presenter answers through the EffectContract.View callbacks. Once a task id arrives, membership
 * is checked. A full VIP goes straight on. An experience member must finish a rewarded ad first.
 * Anyone else is sent to the VIP center. Going on means picking an age or gender where the route
 * needs one, then choosing and compressing a photo, then submitting it. Results are polled with a
 * 5-second timer, and the app navigates to the success page 3 seconds after a result arrives.
 */
package com.elvivan.module.function.home.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import navigation.pulse
import app.analytics.AnalyticsEvents
import app.contract.EffectContract
import app.entry.EntryMarker
import app.ext.ArouterNavigator
import app.image2.EffectPictureVideoPresenter
import app.network.AppPreferences
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ImageCompressor
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.ReportApiUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean
import com.elvivan.module.function.databinding.ActivityEffectPictureVideoBinding
import com.elvivan.module.function.widget.dialog.AgeSelectXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.GenderSelectXPopup
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.lxj.xpopup.core.BasePopupView
import core.aop.SingleClick
import com.lxj.xpopup.XPopup
import popup.EmptyPopupListener
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import toast.ToastHelper

@EntryMarker
@Route(path = "/function/home/EffectPictureVideoActivity")
class EffectPictureVideoActivity : Hilt_EffectPictureVideoActivity<ActivityEffectPictureVideoBinding, EffectContract.View, EffectPictureVideoPresenter>(), EffectContract.View {

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    /**
     * Drives the switch in initView, submitTask, checkVipAndProceed, the analytics page name and
     * the AlriTia function label. A path outside the four known ones matches no branch, so
     * styleKey stays empty and nothing is submitted.
     */
    @JvmField
    @Autowired(name = "routePath")
    var mRoutePath: String? = null

    /**
     * Null until showTaskCreated runs. The poll timer re-sends whatever value is stored here.
     */
    private var taskId: String? = null
    /**
     * Keeps the id so the timer can reuse it, then starts the membership check that decides how
     * the flow continues.
     */
    override fun showTaskCreated(taskId: String) {
        this.taskId = taskId
        mPresenter.checkMember(taskId)
    }

    /**
     * A successful check and an upload error both clear the busy flag and go on to submitTask, so
     * neither outcome blocks the effect.
     */
    override fun showPhotoPair(s: String?, imageDesPath: String) {
        isProcessing = false
        submitTask()
    }

    override fun showUploadError(imageDesPath: String) {
        isProcessing = false
        submitTask()
    }

    override fun dismissDialog() {
        isProcessing = false
    }

    /**
     * True only while the JPEG path of uploadSelectedPhoto waits on queryTaskResult. While it is
     * set, the start button shows a toast instead of uploading again.
     */
    private var isProcessing = false

    /**
     * Passes the compressed imagePath to the presenter call for the current route. Only the
     * time-camera and gender routes also pass selectedOption. An unknown route does nothing.
     */
    private fun submitTask() {
        when (mRoutePath) {
            "/function/home/PhotoColoringActivity" -> {
                mPresenter.fetchEffectTemplate(imagePath)
            }

            "/function/home/TimeCameraActivity" -> {
                mPresenter.createEffectTask(imagePath, selectedOption)
            }

            "/function/home/TransgenderActivity" -> {
                mPresenter.submitPhoto(imagePath, selectedOption)
            }

            "/function/home/PhotoRepairActivity" -> {
                mPresenter.cancelTask(imagePath)
            }
        }
    }

    /**
     * Status -1 shows the error popup and finishes the activity once it is dismissed. Status 0 or
     * 1 means the task is still running and re-arms the poll timer. Status 2 opens the result
     * page. Any other status ends polling without showing anything.
     */
    override fun showEffectResult(effectPictureTaskResultBean: EffectPictureTaskResultBean) {
        when (effectPictureTaskResultBean.status) {
            -1 -> {
                // The popup can be closed by touching outside but not with Back. Its dismiss
                // callback ends the activity.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .setPopupCallback(object : EmptyPopupListener() {
                        override fun onDismiss(popupView: BasePopupView) {
                            finish()
                        }
                    })
                    .asCustom(ChangeFaceErrorXPopup(this))
                    .show()
            }

            0, 1 -> {
                // The timer's tick re-checks the task and pauses itself, so each status of 0 or 1
                // schedules exactly one more query about 5000 ms later.
                countTimer.start()
            }

            2 -> {
                // Waits 3000 ms, then closes the making popup and opens the success page with the
                // page title and the result image.
                Handler(Looper.getMainLooper()).postDelayed({
                    makingPopup.dismiss()
                    ArouterNavigator.navigate(
                        this,
                        "/function/home/EffectPictureMakeSuccessActivity",
                        bundleOf("title" to pageTitle, "imageUrl" to effectPictureTaskResultBean.image_path),
                        true
                    )
                }, 3000)
            }
        }
    }

    /**
     * Clears rewardVerified so that a reward from this run cannot let a later ad close count as
     * watched.
     */
    override fun showStyleResult(photoStyleResultBean: PhotoStyleResultBean) {
        Handler(Looper.getMainLooper()).postDelayed({
            rewardVerified = false
            makingPopup.dismiss()
            ArouterNavigator.navigate(
                this,
                "/function/home/EffectPictureMakeSuccessActivity",
                bundleOf("title" to pageTitle, "imageUrl" to photoStyleResultBean.resultUrl),
                true
            )
        }, 3000)
    }

    override fun showMemberStatus(bean: CheckMemberBean?) {
        // A null bean stops the flow here with a toast, and no popup or ad is started.
        if (bean == null) {
            ToastHelper.show("会员状态异常，请稍后再试")
            return
        }
        when {
            bean.isNormalVIP() -> checkVipAndProceed()
            bean.isExperienceMember() -> startRewardAdFlow()
            else -> {
                // 非会员
                startVIPCenterActivity()
            }
        }
    }

    /**
     * Shows the making popup, which also starts loading its own ad once it is created.
     */
    override fun showPaymentPrompt() {
        showMakingPopup()
    }

    /**
     * Follows the same delayed route as showStyleResult, but takes the image URL straight from the
     * argument.
     */
    override fun showTaskError(imageUrl: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            rewardVerified = false
            makingPopup.dismiss()
            ArouterNavigator.navigate(
                this,
                "/function/home/EffectPictureMakeSuccessActivity",
                bundleOf("title" to pageTitle, "imageUrl" to imageUrl),
                true
            )
        }, 3000)
    }

    /**
     * Differs from showLoading only in the flag passed to setMakeFailedState, true here and false
     * there. Both close the making popup first.
     */
    override fun showEmptyState() {
        makingPopup.dismiss()
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .asCustom(MakeFailedXPopup(this).apply { setMakeFailedState(true) })
            .show()
    }

    override fun showLoading() {
        makingPopup.dismiss()
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .asCustom(MakeFailedXPopup(this).apply { setMakeFailedState(false) })
            .show()

    }


    /**
     * Created on first use and bound to the activity lifecycle, with a 5000 ms period.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(lifecycle, 5000).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(time: Long) {
                    // Pausing right after the query keeps the timer from ticking again until a new
                    // 0 or 1 status calls start.
                    mPresenter.checkMember(taskId)
                    countTimer.pause()
                }

            })
        }
    }

    override fun useDefaultLayout(): Boolean {
        // Flips whatever the base class returns, so this screen uses the opposite layout setting.
        return !super.useDefaultLayout()
    }


    /**
     * 发起体验会员广告
     */
    private fun startRewardAdFlow() {
        // The loading popup stays up until the ad loads or fails. onRewardVideoCached then calls
        // showRewardAd.
        showLoadingPopup("正在加载", false) // 显示加载视频广告的 Loading
        rewardAdManager.requestAd(this, MMKVUtil.getRewardVideoAdId())
    }

    /**
     * Written by onRewardVerify and read when the ad closes. It is reset only on the style-result
     * and task-error paths.
     */
    private var rewardVerified = false // 标记是否获得奖励
    private fun showRewardAd() {
        // If the ad is missing or not ready, nothing is shown and no message appears, because the
        // loading popup has already been hidden by the load callback.
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady) {
            // 显示广告
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardClick() {

                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // Takes the ad SDK's own verification result rather than treating any reward
                    // callback as success.
                    rewardVerified = rewardItem.rewardVerify()
                }

                override fun onRewardedAdClosed() {
                    // A verified reward is reported, then takes the same path a full VIP takes. A
                    // close without verification only shows a toast.
                    if (rewardVerified) {
                        ReportApiUtil.reportEscalationAdvNum(this@EffectPictureVideoActivity)
                        checkVipAndProceed()
                    } else {
                        ToastHelper.show("亲~完整观看视频才能制作哦！")
                    }
                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {

                }
            })
            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }

    /**
     * Guest accounts that still need a mobile number are sent to binding first. If binding returns
     * RESULT_OK and the user is still not a VIP with member type 0, this method runs again.
     * Otherwise the flow stops there.
     */
    private fun startVIPCenterActivity() {
        if (MMKVUtil.isGuestLogin() && MMKVUtil.needBindMobile()) {
            mStartActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == RESULT_OK && !MMKVUtil.isVip() && MMKVUtil.getMemberType() == 0) {
                    startVIPCenterActivity()
                }
            }
            return
        }
        // When AlriTia is enabled, it decides through its status callback whether the VIP center
        // opens. Otherwise the VIP center opens directly.
        if (MMKVUtil.isAlriTiaEnabled()) {
            AlriTiaHelper(this@EffectPictureVideoActivity)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.getAccountId().toString())
                .setUserLoginType(MMKVUtil.getLoginType())
                .setPopStyle(7
                )
                .setCurrentPageName("照片特效页")
                .setUseFunction(
                    when (mRoutePath) {
                        "/function/home/PhotoColoringActivity" -> {
                            "照片上色"
                        }

                        "/function/home/TimeCameraActivity" -> {
                            "时光相机"
                        }

                        "/function/home/TransgenderActivity" -> {
                            "性别转换"
                        }

                        "/function/home/PhotoRepairActivity" -> {
                            "照片清晰"
                        }

                        else -> {
                            ""
                        }
                    }
                )
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(status: Int) {
                        // Status -2 opens the VIP center and status 0 sets two popup preference
                        // flags. Every other status is ignored.
                        when (status) {
                            -2 -> {
                                // A result other than RESULT_OK opens the VIP reminder popup,
                                // which has forced payment and cannot be dismissed with Back. A
                                // RESULT_OK result dismisses that popup.
                                mStartActivityLauncher.launch(
                                    Tracker.putReferrerTrackNode(
                                        Intent(this@EffectPictureVideoActivity, VIPCenterActivity::class.java).apply {
                                            putExtra("isCustomAnim", true)
                                            putExtra("orderFrom", orderFrom)
                                        },
                                        this@EffectPictureVideoActivity
                                    )
                                ) { resultCode, _ ->
                                    if (resultCode == RESULT_OK) {
                                        vipRemindPopup.dismiss()
                                    } else {
                                        showVipRemindPopup()
                                    }
                                }
                                // Called right after the launch so the VIP center slides up while
                                // this page stays still.
                                overridePendingTransition(
                                    com.elvivan.module.common.R.anim.activity_anim_up_in,
                                    com.elvivan.module.common.R.anim.activity_anim_silent
                                )
                            }

                            0 -> {
                                MMKVUtil.setPopupShownType(1)
                                MMKVUtil.setHighPriceGuidanceShown(true)
                            }
                        }
                    }
                })
        } else {
            // 跳转VIP中心
            mStartActivityLauncher.launch(Tracker.putReferrerTrackNode(Intent(this, VIPCenterActivity::class.java).apply {
                putExtra("isCustomAnim", true)
                putExtra("orderFrom", orderFrom)
            }, this)) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    vipRemindPopup.dismiss()
                } else {
                    showVipRemindPopup()
                }
            }
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }

    /**
     * Built on first use inside startRewardAdFlow and tied to the lifecycle. The user info is set
     * before any ad request.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(lifecycle).apply {
            // 设置用户信息
            setUserInfo(MMKVUtil.isStartGuideVIPActivityDelegate, AppPreferences.getUserToken2())
            setRewardedAdLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {

                }

                override fun onRewardVideoCached() {
                    // The loaded ad is shown as soon as it is cached, with no second tap needed.
                    hideLoading()
                    this@EffectPictureVideoActivity.showRewardAd()
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }
            })
        }
    }
    /**
     * Overwritten with each newly compressed photo and read by submitTask and queryTaskResult.
     */
    private var imagePath = ""
    private var orderFrom = ""
    /**
     * Holds the toString of the age or gender picked in the popup. It is sent only for the
     * time-camera and gender routes.
     */
    private var selectedOption = "" // 选择的选项（如年龄、性别等）
    private var pageTitle = ""
    private var styleKey = ""

    /**
     * The same two preferences choose both the format and the next step. If either is set, the
     * photo becomes a JPEG in the default directory and is checked with queryTaskResult, with
     * submitTask following from the callbacks. If neither is set, it becomes WebP and goes
     * straight to submitTask.
     */
    private fun uploadSelectedPhoto() {
        PictureSelectorUtil.startCameraGallery(this) {
            val selectedPath = if (MMKVUtil.isWebpSupported() || MMKVUtil.isLegacyCompress()) {
                ImageCompressor.compressToDefaultDir(this, it, Bitmap.CompressFormat.JPEG)
            } else {
                ImageCompressor.compressToWebp(this, it)
            }
            imagePath = selectedPath
            if (MMKVUtil.isWebpSupported() || MMKVUtil.isLegacyCompress()) {
                isProcessing = true
                mPresenter.queryTaskResult(imagePath, mRoutePath)
            } else {
                submitTask()
            }
        }
    }

    /**
     * Coloring and repair go straight to photo selection. The time-camera route asks for an age
     * first and the gender route asks for a gender first, and both then call uploadSelectedPhoto.
     */
    private fun checkVipAndProceed() {
        when (mRoutePath) {
            "/function/home/PhotoColoringActivity" -> {
                // 上色
                uploadSelectedPhoto()
            }

            "/function/home/TimeCameraActivity" -> {
                // 时光相机
                showAgeSelect()
            }

            "/function/home/TransgenderActivity" -> {
                // 性别转换
                showGenderSelect()
            }

            "/function/home/PhotoRepairActivity" -> {
                // 照片清晰
                uploadSelectedPhoto()
            }
        }
    }

    private fun showGenderSelect() {
        XPopup.Builder(this).asCustom(genderSelectPopup).show()
    }

    /**
     * One instance is reused each time the popup is shown. Its listener stores the chosen gender
     * before starting the upload.
     */
    private val genderSelectPopup: GenderSelectXPopup by lazy {
        GenderSelectXPopup(this).apply {
            setOnStartChangeClickListener { selectedGender ->
                selectedOption = selectedGender.toString()
                uploadSelectedPhoto()
            }
        }
    }

    /**
     * Works like the gender popup: the chosen age is stored in selectedOption, then the upload
     * starts.
     */
    private val ageSelectPopup: AgeSelectXPopup by lazy {
        AgeSelectXPopup(this).apply {
            setOnStartChangeClickListener { selectedAge ->
                selectedOption = selectedAge.toString()
                uploadSelectedPhoto()
            }
        }
    }

    private fun showAgeSelect() {
        XPopup.Builder(this).asCustom(ageSelectPopup).show()
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.page_finish) {
            finish()
        } else if (v.id == R.id.start_change) {
            // Blocks a second upload while the photo check is still running.
            if (isProcessing) {
                ToastHelper.show("正在验证上传照片的合规性")
                return
            }
            // The style key comes from initView, so it is empty for unknown routes.
            mPresenter.uploadPicture(styleKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked secure only when both screenshots and screen recording are
        // disallowed. If either one is allowed, it stays capturable.
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Reads mRoutePath, so the injected extras must already be set by this point. An unknown
        // route is tracked with an empty page name.
        Tracker.setPageTrackNode(this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to when(mRoutePath){
            "/function/home/PhotoColoringActivity" -> {
                "effect_colouring"
            }
            "/function/home/TimeCameraActivity" -> {
                "effect_age"
            }
            "/function/home/TransgenderActivity" -> {
                "effect_gender"
            }
            "/function/home/PhotoRepairActivity" -> {
                "effect_restoration"
            }
            else -> {
                ""
            }
        }))
        // The title bar is offset below the status bar, and the status bar uses light icons over
        // the video.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the button pulse so neither outlives the activity.
        mBinding.videoPlayer.release()
        startChangeAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming with the activity keeps the looping preview from playing in the
        // background.
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    /**
     * Null until the posted pulse starts, so onDestroy uses a safe call when cancelling it.
     */
    private var startChangeAnimator: AnimatorSet? = null
    private fun initView() {
        setOnClickListeners(mBinding.pageFinish, mBinding.startChange)
        // Sets the button label, page title, order source (passed to the VIP center) and style key
        // (sent on upload) for each route. An unknown route leaves all of them at their defaults.
        when (mRoutePath) {
            "/function/home/PhotoRepairActivity" -> {
                // 照片清晰
                mBinding.startChange.text = "开始修复"
                pageTitle = "照片清晰"
                orderFrom = "photo_restoration"
                styleKey = "clear"
            }
            "/function/home/PhotoColoringActivity" -> {
                // 上色
                mBinding.startChange.text = "开始上色"
                pageTitle = "照片上色"
                orderFrom = "photo_colouration"
                styleKey = "photo_coloring"
            }

            "/function/home/TimeCameraActivity" -> {
                // 时光相机
                mBinding.startChange.text = "开始变换"
                pageTitle = "时光相机"
                orderFrom = "age_change"
                styleKey = "change"
            }

            "/function/home/TransgenderActivity" -> {
                mBinding.startChange.text = "开始变换"
                pageTitle = "异性的你"
                orderFrom = "gender_change"
                styleKey = "opposite_sex"
            }

        }

        mBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@EffectPictureVideoActivity))
            setLoop(true)
            // The thumbnail and URL come from the injected extras. Either can be null if the
            // caller left them out.
            setThumb(mVideoCover)
            play(mVideoUrl)
        }

        // Posted to the view's message queue, so the pulse starts only after the button is
        // attached and laid out.
        mBinding.startChange.post {
            startChangeAnimator = mBinding.startChange.pulse()
        }
    }

    fun updateEffectInfo(first: String?, second: String?) {

    }

    /**
     * Created once with forced payment. Opening VIP restarts the VIP-center flow, and watching an
     * ad restarts the reward-ad flow.
     */
    private val vipRemindPopup: IAAVIPOpenRemindXPopup by lazy {
        IAAVIPOpenRemindXPopup(this).apply {
            setForcedPayment(true)
            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onStartVip(): Boolean {
                    // 点击开通vip
                    startVIPCenterActivity()
                    return false
                }

                override fun onWatchAd(): Boolean {
                    // 点击观看广告
                    startRewardAdFlow()
                    return false
                }
            })
        }
    }

    /**
     * A single instance is shared by showMakingPopup and every result callback that dismisses it.
     */
    private val makingPopup: MakingXPopup by lazy {
        MakingXPopup(this)
    }

    private fun showVipRemindPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    private fun showMakingPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .setPopupCallback(object : EmptyPopupListener() {
                // Waits for the popup's onCreated callback before loading the ad into it.
                override fun onCreated(popupView: BasePopupView) {
                    makingPopup.loadAd(this@EffectPictureVideoActivity)
                }
            })
            .asCustom(makingPopup)
            .show()
    }


}
