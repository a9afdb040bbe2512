/*
 * Result page for a finished face-swapped video. It plays the video and lets the user save it, set
 * it as a call show or wallpaper, remake it or share it, with each action gated by membership
 * checks, a rewarded ad or payment. Clicks set operationType and call the presenter, and the view
 * callbacks read that value and the member flags to pick the next popup, ad or page. When a local
 * video path arrives in onExtraServiceError, the page saves, watermarks or hands on the file, and
 * startExport then runs a timed progress popup before opening the matching success page.
 */
package com.elvivan.module.function.reloading.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.elvivan.module.common.util.MMKVUtil
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.postTrack
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.AppConfig
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.VideoLauncher
import com.elvivan.module.common.util.ExperienceMemberHelper
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.databinding.ActivityReloadingVideoMakeSuccessBinding
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import com.elvivan.module.function.service.LiveWallpaperLauncher
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.function.widget.dialog.RetainFaceVideoXPopup
import com.elvivan.module.function.widget.dialog.SetCallShowXPopup
import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup
import com.elvivan.module.function.widget.dialog.UnlockCallShowBubbleXPopup
import com.elvivan.module.function.widget.dialog.UnlockWallPagerBubbleXPopup
import com.lxj.xpopup.core.BasePopupView
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import app.alritia.contract.ExtraServiceContract
import ext.gone
import ext.load2
import ext.navigateTo
import pay.PayDialogBuilder
import reloading.presenter.ReloadingVideoMakeSuccessPresenter
import toast.ToastHelper
import java.math.BigDecimal
import java.util.Hashtable

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingVideoMakeSuccessActivity")
class ReloadingVideoMakeSuccessActivity :
    Hilt_ReloadingVideoMakeSuccessActivity<ActivityReloadingVideoMakeSuccessBinding, ExtraServiceContract.ExtraServiceView, ReloadingVideoMakeSuccessPresenter>(),
    ExtraServiceContract.ExtraServiceView {

    companion object {
        // What the click and permission aspects' closures run: ReloadingVideoMakeSuccessClickInvoker
        // (onClick), ReloadingVideoMakeSuccessInvoker (setWallPager, which starts the export), the
        // two save closures (the two download-permission methods, whose bodies are the same).
        @JvmStatic
        fun dispatchViewClick(activity: ReloadingVideoMakeSuccessActivity?, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.onClick(v!!)

        @JvmStatic
        fun startExportAspect(activity: ReloadingVideoMakeSuccessActivity?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.setWallPager()

        @JvmStatic
        fun onSaveClickAspect(activity: ReloadingVideoMakeSuccessActivity?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.requestDownloadVideoPermission()

        @JvmStatic
        fun handleSaveClickAroundBody(activity: ReloadingVideoMakeSuccessActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.setWallPagerPermission()
    }

    /**
     * The Autowired injector fills this route extra. onCreate finishes the page when it is null,
     * so later code uses it with !!.
     */
    @Autowired(name = "changeFaceBean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * Chooses which action buttons initView shows, from 1 to 4. Mode 1 also loads the call-show
     * guide in initData. In mode 4, a finished save closes the page instead of opening the
     * save-success page.
     */
    @Autowired(name = "pageStartFrom")
    @JvmField
    var mPageStartFrom: Int = 1

    /**
     * Forwarded only to the VIP center opened from the IAA remind popup.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    /**
     * Copied from the bean's customBusinessId in initView. It goes with every presenter call and
     * to the pay, preview, remind and success pages.
     */
    private var videoId = 0L

    private var videoCover: String? = null

    /**
     * Built on the first startCountDown only, so later calls restart it with the first call's
     * duration.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * These popups are built on first show and then reused, so the listeners and content set at
     * build time stay fixed. dismissAllPopups closes only the VIP remind, retain, call-show and
     * wallpaper popups.
     */
    private var vipOpenRemindPopup: VIPOpenRemindXPopup? = null

    private var retainFaceVideoPopup: RetainFaceVideoXPopup? = null

    private var setCallShowPopup: SetCallShowXPopup? = null

    private var setWallPagerPopup: SetWallPagerXPopup? = null

    private var callShowGuidePopup: CallShowAppGuideXPopup? = null

    private var iaaVipRemindPopup: IAAVIPOpenRemindXPopup? = null

    private var messagePopup: MessageXPopup? = null

    /**
     * Shared by the presenter callbacks, startExport and watermark composition to show progress.
     */
    private val exportPopup by lazy { ExportWaitingXPopup(this) }

    /**
     * Chooses free_wait_time over face_wait_time for the non-member countdown. Together with the
     * free-video ad setting, it also offers the watch-ad option in the remind popups.
     */
    private var isFreeVideo = false

    /**
     * If any of the three member flags is true, the user is treated as a member throughout this
     * page. The member-check callbacks set them, and onBackPressed refreshes isVip from AppConfig.
     */
    private var isVip = false

    private var isRecallVip = false

    private var isShareVip = false

    private var vipRemindContent: String? = null

    /**
     * Set once onCheckMember runs. After that, the countdown's finish no longer opens the VIP
     * remind popup.
     */
    private var checkedMember = false

    // 体验会员看完广告后需要额外处理
    private var isGenerating = false

    // 激励视频是否已验证奖励
    private var needDownloadPermission = false

    /**
     * Stays null until a buy-state callback arrives. The price checks treat a null price like a
     * positive one (not free), and it is passed on as videoPrice.
     */
    private var salesPrice: BigDecimal? = null

    /**
     * Holds the wallpaper or call-show prompt, whichever popup data arrived last, and
     * openVipRemindPage sends it as remindContent.
     */
    private var wallpaperPromptText: String? = null

    /**
     * Stored by showCallShowGuide(bean). The no-argument overload needs it to be non-null the
     * first time it runs.
     */
    private var callShowGuideBean: CallShowAppGuideBean? = null

    /**
     * Copied from a raw resource in initView, and only when watermarking is on. Both the on-screen
     * overlay and composeVideoWithWatermark read it.
     */
    private var watermarkFile: String? = null

    /**
     * onClick also sets 4 for change_animate and 5 for save_custom_swap_video. Later callbacks
     * branch on whatever value was set last.
     */
    private var operationType = 1 // 1:保存视频，2：设置来电秀，3：设置壁纸

    /**
     * Created on the first startGeneration and bound to the lifecycle. A loaded ad goes straight
     * to showRewardAd, while a load failure hides the loading popup and shows a toast.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(
                AppConfig.getAdUserId(),
                MMKVUtil.getChannel()
            )
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() { showRewardAd() }
                override fun onRewardVideoCached() {}
                override fun onRewardVideoLoadFail(adError: AdError) {
                    // 广告加载失败回调
                    hideLoading()
                    ToastHelper.show("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    /**
     * The shared instance from getInstance. Each run of composeVideoWithWatermark replaces its
     * compile callbacks and configurations.
     */
    private val mStreamingContext: NvsStreamingContext by lazy { NvsStreamingContext.getInstance() }


    /**
     * Returns the opposite of the base class's setting.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppConfig.isDebug() && !AppConfig.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // A default node is set here, and startVIPCenterActivity replaces it with one carrying
        // page_name before it opens the VIP center.
        Tracker.setPageTrackNode(this, PageTrackNode())

        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        // Checked before initView and initData, so the !! reads of mReloadingBean elsewhere cannot
        // see null.
        if (mReloadingBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
        initData()
    }

    /**
     * 页面数据初始化
     */
    fun initView() {
        mReloadingBean?.let {
            videoId = it.customBusinessId
            videoCover = it.cover
            isFreeVideo = it.is_free
        }

        mBinding.apply {
            setClickListeners(
                pageFinish,
                saveVideo,
                setCallShow,
                setWallPager,
                shareVideo,
                remakeCallShow,
                remakeWallPager,
                changeAnimate,
                saveCustomSwapVideo
            )

            // Loops the generated video with the cover as its thumbnail. pauseVideo and
            // resumeOverlayPopups control this player whenever no popup covers it.
            videoPlayer.apply {
                setTXVodPlayer(TxVodPlayer(this@ReloadingVideoMakeSuccessActivity))
                //设置循环播放
                setLoop(true)
                setThumb(videoCover)
                play(mReloadingBean?.userReloadingVideoUrl)
            }

            // 水印
            if (AppConfig.isWatermarkEnabled()) {
                watermarkFile = StorageUtil.copyRawFile(
                    com.elvivan.module.res.R.raw.video_watermark,
                    "video_watermark.png"
                )
                videoWatermark.visibility = View.VISIBLE
                videoWatermark.load2(watermarkFile)
            }

            // Each start mode passes false to gone for exactly one of menuLayout, remakeCallShow,
            // remakeWallPager and saveCustomSwapVideo, and true for the other three. A value
            // outside 1 to 4 leaves the layout as inflated.
            when (mPageStartFrom) {
                1 -> {
                    menuLayout.gone(false)
                    remakeCallShow.gone(true)
                    remakeWallPager.gone(true)
                    saveCustomSwapVideo.gone(true)
                }

                2 -> {
                    menuLayout.gone(true)
                    remakeCallShow.gone(false)
                    remakeWallPager.gone(true)
                    saveCustomSwapVideo.gone(true)
                }

                3 -> {
                    menuLayout.gone(true)
                    remakeCallShow.gone(true)
                    remakeWallPager.gone(false)
                    saveCustomSwapVideo.gone(true)
                }

                4 -> {
                    menuLayout.gone(true)
                    remakeCallShow.gone(true)
                    remakeWallPager.gone(true)
                    saveCustomSwapVideo.gone(false)
                }
            }
        }
    }

    fun initData() {
        // The guide loads only for start mode 1, while payExtraService runs on every open.
        if (mPageStartFrom == 1) {
            presenter.loadCallShowGuide()
        }
        presenter.payExtraService()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> onBackPressed()

            R.id.save_video -> {
                operationType = 1
                // After a verified reward, the popup check is skipped and the download starts at
                // once.
                if (!needDownloadPermission) {
                    presenter.loadExtraServicePopup()
                } else {
                    requestDownloadVideoPermission()
                }
            }

            R.id.set_call_show -> {
                operationType = 2
                // Call show first asks for the buy state, while wallpaper asks for the unlock
                // state.
                presenter.buyExtraService(videoId)
            }

            R.id.set_wall_pager -> {
                operationType = 3
                presenter.loadExtraServiceState(videoId)
            }

            R.id.share_video -> {
                if (AppConfig.isNeedBindMobile()) {
                    navigateTo("/common/BindMobileLoginActivity")
                } else {
                    navigateTo("/function/home/ShareUserActivity")
                }
            }

            // The remake buttons skip the buy and member checks. Call show downloads directly, and
            // wallpaper first asks for the sound mode.
            R.id.remake_call_show -> {
                operationType = 2
                requestDownloadVideoPermission()
            }

            R.id.remake_wall_pager -> {
                operationType = 3
                showAudioSettingPopup()
            }

            R.id.change_animate -> {
                operationType = 4
                if (!needDownloadPermission) {
                    presenter.loadExtraServicePopup()
                } else {
                    requestDownloadVideoPermission()
                }
            }

            R.id.save_custom_swap_video -> {
                operationType = 5
                // 这个分支不会走广告，直接检查权限
                requestDownloadVideoPermission()
            }
        }
    }

    override fun showCallShowGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        this.callShowGuideBean = callShowAppGuideBean
        showCallShowGuide()
    }

    /**
     * Wallpaper path. With the popup turned off, a member whose salesPrice is 0 gets the sound
     * choice, and one with a price of 6 or a null price goes to payment. A non-member goes to the
     * remind page.
     */
    override fun showExtraServiceVideo(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        this.wallpaperPromptText = bean.wallpaper_prompt_openmembers
        if (AppConfig.isShowSetWallPagerPopup()) {
            showSetWallPagerPopup(bean)
        } else {
            if (isVip || isRecallVip || isShareVip) {
                if (salesPrice?.let { it <= BigDecimal.ZERO } == true) {
                    showAudioSettingPopup()
                } else {
                    startPaymentFlow()
                }
            } else {
                openVipRemindPage()
            }
        }
    }

    /**
     * Only non-members start anything here. An experience member starts an ad at once, and others
     * get a countdown in milliseconds, so a free_wait_time of 5 gives 5000.
     */
    override fun onMemberChecked(checkMemberBean: CheckMemberBean) {
        isVip = checkMemberBean.isVIP
        isRecallVip = checkMemberBean.isRecallVIP
        isShareVip = checkMemberBean.isShareVIP
        this.vipRemindContent = checkMemberBean.content
        if (!(isVip || isRecallVip || isShareVip)) {
            if (checkMemberBean.isExperienceMember) {
                startGeneration(true)
            } else {
                if (isFreeVideo) {
                    startCountDown(checkMemberBean.free_wait_time * 1000L)
                } else {
                    startCountDown(checkMemberBean.face_wait_time * 1000L)
                }
            }

        }
    }

    /**
     * Checked in this order: operationType 2 and 3 go back to the presenter, then recall, share
     * and plain VIP. So a recall VIP who needs an ad watches one even if isVip is also true.
     * Non-members get the IAA remind for ad-enabled free videos and the VIP center otherwise.
     */
    override fun onCheckMember(checkMemberBean: CheckMemberBean) {
        this.checkedMember = true
        isVip = checkMemberBean.isVIP
        isRecallVip = checkMemberBean.isRecallVIP
        isShareVip = checkMemberBean.isShareVIP
        this.vipRemindContent = checkMemberBean.content
        if (operationType == 2) {
            presenter.loadCallShowPopupVideo()
        } else if (operationType == 3) {
            presenter.unlockExtraService()
        } else if (isRecallVip) {
            if (AppConfig.isRecallVipNeedAd()) {
                startGeneration(false)
            } else {
                requestDownloadVideoPermission()
            }
        } else if (isShareVip) {
            if (AppConfig.isShareVipNeedAd()) {
                startGeneration(false)
            } else {
                requestDownloadVideoPermission()
            }
        } else if (isVip) {
            requestDownloadVideoPermission()
        } else if (isFreeVideo && AppConfig.isFreeVideoAdEnabled()) {
            showIaaVipRemind()
        } else {
            startVIPCenterActivity()
        }
    }

    @SingleClick
    private fun startVIPCenterActivity() {
        // With forced login, the login page opens first. This method runs again only if the result
        // is -1 and the user is still not VIP with VIP type 0, and otherwise the flow stops there.
        if (AppConfig.isForceLoginBeforePay() && AppConfig.isNeedBindMobile()) {
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == -1 && !AppConfig.isVip() && AppConfig.getVipType() == 0) {
                    startVIPCenterActivity()
                }
            }
            return
        }
        pauseVideo()
        if (AppConfig.isUsePayDialog()) {
            PayDialogBuilder(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserId(AppConfig.getUid().toString())
                .setToken(AppConfig.getToken())
                .setPayType(1)
                .setPageName("AI换脸视频成功页")
                .setSourceName("保存视频")
                .show { dismissAllPopups() }
        } else {
            // Names the tracked page by operation, and otherwise by ctype. For example,
            // operationType 1 with ctype 2 gives facechange_sing_save.
            val pageName: String = if (operationType == 2) {
                "facechange_ringtone"
            } else if (operationType == 3) {
                "facechange_wallpaper"
            } else {
                if (mReloadingBean!!.ctype == 1) {
                    "facechange_video_save"
                } else if (mReloadingBean!!.ctype == 2) {
                    "facechange_sing_save"
                } else {
                    ""
                }
            }
            Tracker.setPageTrackNode(this, PageTrackNode("page_name" to pageName))

            val intent = Intent(this, VIPCenterActivity::class.java).apply {
                putExtra("orderFrom", "face_video")
            }
            // A result of -1 marks the user as VIP, closes the popups and hides the mask. Any
            // other result reopens the remind popup, or for call show and wallpaper the remind
            // page.
            startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
                if (resultCode == -1) {
                    isVip = true
                    dismissAllPopups()
                    mBinding.maskView.visibility = View.GONE
                } else {
                    if (operationType != 2 && operationType != 3) {
                        showVipRemindPopup()
                    } else {
                        openVipRemindPage()
                    }
                }
            }
        }
    }

    @SingleClick
    private fun startIAAVIPCenterActivity() {
        // Uses the same login gate as startVIPCenterActivity, but opens the VIP center with custom
        // animation and mOrderFrom. A cancelled purchase reopens the IAA remind popup.
        if (AppConfig.isForceLoginBeforePay() && AppConfig.isNeedBindMobile()) {
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == -1 && !AppConfig.isVip() && AppConfig.getVipType() == 0) {
                    startIAAVIPCenterActivity()
                }
            }
            return
        }
        val pageName: String = if (operationType == 2) {
            "facechange_ringtone"
        } else if (operationType == 3) {
            "facechange_wallpaper"
        } else {
            if (mReloadingBean!!.ctype == 1) {
                "facechange_video_save"
            } else if (mReloadingBean!!.ctype == 2) {
                "facechange_sing_save"
            } else {
                ""
            }
        }
        Tracker.setPageTrackNode(this, PageTrackNode("page_name" to pageName))

        val intent = Intent(this, VIPCenterActivity::class.java).apply {
            putExtra("isCustomAnim", true)
            putExtra("orderFrom", mOrderFrom)
        }
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode == -1) {
                iaaVipRemindPopup?.dismiss()
            } else {
                showIaaVipRemind()
            }
        }
        overridePendingTransition(
            com.elvivan.module.common.R.anim.activity_anim_up_in,
            com.elvivan.module.common.R.anim.activity_anim_silent
        )
    }

    /**
     * Call-show counterpart of showExtraServiceVideo, and its prompt text also lands in
     * wallpaperPromptText. A member with a price of 0 or less downloads directly, and other
     * members open the call-show preview.
     */
    override fun showExtraServicePopup(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        this.wallpaperPromptText = bean.callshow_prompt_openmembers
        if (AppConfig.isShowSetCallShowPopup()) {
            showSetCallShowPopup(bean)
        } else {
            if (isVip || isRecallVip || isShareVip) {
                if (salesPrice?.let { it <= BigDecimal.ZERO } == true) {
                    requestDownloadVideoPermission()
                } else {
                    startSetCallShowPreview()
                }
            } else {
                openVipRemindPage()
            }
        }
    }

    /**
     * If ispurchased is 1, the download starts at once. Any other value loads the popup data
     * again.
     */
    override fun onBuyState(bean: ReloadingExtraServiceBuyStateBean) {
        salesPrice = bean.salesprice
        if (bean.ispurchased == 1) {
            requestDownloadVideoPermission()
        } else {
            presenter.loadExtraServicePopup()
        }
    }

    /**
     * Same check as onBuyState, but a purchase leads to the sound-mode choice used before setting
     * the wallpaper.
     */
    override fun onBuyStateChanged(bean: ReloadingExtraServiceBuyStateBean) {
        salesPrice = bean.salesprice
        if (bean.ispurchased == 1) {
            showAudioSettingPopup()
        } else {
            presenter.loadExtraServicePopup()
        }
    }

    /**
     * Closes the progress popup and reports a failed save.
     */
    override fun onExtraServiceDone() {
        exportPopup.dismiss()
        ToastHelper.show("保存失败，请稍后再试")
    }

    override fun onExtraServiceStart() {
        showExportPopup()
    }

    override fun onExtraServiceProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    /**
     * The flag is cleared before the bubble shows, so the bubble does not return while the stored
     * setting stays off.
     */
    override fun onUnlockState(extraServiceUnlockBean: ExtraServiceUnlockStateBean) {
        if (extraServiceUnlockBean.isUnlockAllWallPager == 1) {
            if (AppConfig.isShowUnlockWallPagerBubble()) {
                AppConfig.setShowUnlockWallPagerBubble(false)
                showUnlockWallPagerBubble()
            }
        }
    }

    /**
     * Receives the local video path and finishes the action by operationType. Type 2 opens the
     * external launcher or the guide, 3 sets the wallpaper, 4 opens the animation page, and 5
     * saves to the gallery. Any other value saves directly or watermarks first.
     */
    override fun onExtraServiceError(videoDesPath: String) {
        if (operationType == 2) {
            needDownloadPermission = false
            exportPopup.dismiss()

            // If the launcher app is missing, the guide shows when its data is already cached, and
            // otherwise checkExtraService is called.
            if (VideoLauncher.isAppInstalled()) {
                VideoLauncher.launchVideo(
                    mReloadingBean?.userReloadingVideoUrl,
                    mReloadingBean!!.cover,
                    mReloadingBean!!.customBusinessId
                )
            } else {
                if (callShowGuideBean != null) {
                    showCallShowGuide()
                } else {
                    presenter.checkExtraService()
                }
            }
        } else if (operationType == 3) {
            needDownloadPermission = false
            // Goes through the permission-annotated setWallPager, which stores the wallpaper path
            // and runs startExport.
            setWallPager()
        } else if (operationType == 4) {
            exportPopup.dismiss()

            needDownloadPermission = false
            navigateTo(
                "/anime/ValviRioActivity",
                bundleOf("videoDesPath" to videoDesPath)
            )
        } else if (operationType == 5) {
            // Only a successful gallery save runs the timed progress and the success page.
            if (MediaStoreUtil.saveVideoToGallery(this, videoDesPath)) {
                startExport()
            } else {
                ToastHelper.show("保存失败，请稍后再试")
            }
        } else {
            // The watermark path clears the reward flag before composing, while the plain save
            // keeps it.
            if (AppConfig.isWatermarkEnabled()) {
                // 添加水印，然后添加到相册
                needDownloadPermission = false
                composeVideoWithWatermark(videoDesPath)
            } else {
                // 下载视频
                if (MediaStoreUtil.saveVideoToGallery(this, videoDesPath)) {
                    startExport()
                } else {
                    ToastHelper.show("保存失败，请稍后再试")
                }
            }
        }
    }

    @Permissions(
        value = ["android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"],
        valueRemark = "以上权限仅用于下载视频保存到系统相册"
    )
    /**
     * The body only reports the current operationType with the video, so callers set operationType
     * before calling. The annotation's aspect runs this body through the companion bridges.
     */
    private fun requestDownloadVideoPermission() {
        presenter.reportExtraService(videoId, mReloadingBean?.userReloadingVideoUrl, operationType)
    }

    fun showRewardAd() {
        // Does nothing if no ad is loaded or the ad is not ready. The listener is attached before
        // showRewardAd so that the reward and close events are caught.
        rewardAdManager.rewardAd?.let { ad ->
            if (ad.isReady()) {
                rewardAdManager.rewardAd!!.setRewardAdListener(
                    object : GMRewardedAdListener {
                        override fun onRewardedAdShow() {
                            hideLoading()
                        }

                        override fun onRewardedAdShowFail(error: AdError) {
                            hideLoading()

                            ToastHelper.show("视频加载失败，请稍后重试！")
                        }

                        override fun onRewardClick() {

                        }

                        override fun onRewardVerify(rewardItem: RewardItem) {
                            // Stores the verify result, and onRewardedAdClosed goes on only when
                            // it is true.
                            needDownloadPermission = rewardItem.rewardVerify()
                        }

                        override fun onVideoComplete() {

                        }

                        override fun onVideoError() {
                            hideLoading()

                            ToastHelper.show("视频加载失败，请稍后重试！")
                        }

                        override fun onRewardedAdClosed() {
                            // After a verified reward, the remind popups close and an experience
                            // member's reward is recorded. Wallpaper then asks for the sound mode,
                            // and every other operation starts the download. An unverified reward
                            // gives only a toast.
                            if (needDownloadPermission) {
                                vipOpenRemindPopup?.dismiss()
                                iaaVipRemindPopup?.dismiss()
                                if (isGenerating) {
                                    ExperienceMemberHelper.onAdRewarded(this@ReloadingVideoMakeSuccessActivity)
                                }
                                if (operationType == 3) {
                                    showAudioSettingPopup()
                                } else {
                                    requestDownloadVideoPermission()
                                }
                            } else {
                                // 必须看完广告
                                ToastHelper.show(if (operationType == 1) "亲~完整观看视频才能保存哦！" else "亲~完整观看视频才能使用哦！")
                            }
                        }

                        override fun onSkippedVideo() {

                        }
                    })

                rewardAdManager.rewardAd!!
                    .showRewardAd(this@ReloadingVideoMakeSuccessActivity)
            }
        }
    }

    fun startGeneration(vipLevel: Boolean) {
        // True only for the experience-member call in onMemberChecked, while the popups' watch-ad
        // buttons pass false.
        this.isGenerating = vipLevel

        // The loading popup stays until the ad shows or fails.
        showLoadingPopup("正在加载", false)

        rewardAdManager.requestAd(
            this,
            MMKVUtil.getRewardAdUnitId()
        )
    }

    fun startPaymentFlow() {
        // If a mobile binding is needed, login opens first, a -1 result retries this method, and
        // any other result stops.
        if (AppConfig.isNeedBindMobile()) {
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == -1) {
                    startPaymentFlow()
                }
            }
        } else {
            pauseVideo()
            // salesPrice may still be null when passed here.
            navigateTo(
                "/function/reloading/SetWallPagerPayActivity",
                bundleOf(
                    "videoId" to videoId,
                    "videoCover" to videoCover,
                    "videoUrl" to mReloadingBean?.userReloadingVideoUrl,
                    "videoPrice" to salesPrice
                )
            )
        }
    }

    fun startSetCallShowPreview() {
        if (AppConfig.isNeedBindMobile()) {
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == -1) {
                    startSetCallShowPreview()
                }
            }
        } else {
            pauseVideo()
            navigateTo(
                "/function/reloading/SetCallShowPreviewActivity",
                bundleOf(
                    "videoId" to videoId,
                    "videoCover" to videoCover,
                    "videoUrl" to mReloadingBean?.userReloadingVideoUrl,
                    "videoPrice" to salesPrice
                )
            )
        }
    }

    /**
     * Leaves the IAA remind, guide, sound and export popups open.
     */
    fun dismissAllPopups() {
        vipOpenRemindPopup?.dismiss()
        retainFaceVideoPopup?.dismiss()

        setCallShowPopup?.dismiss()
        setWallPagerPopup?.dismiss()
    }

    fun showIaaVipRemind() {
        // Built once. The free-use flag is refreshed on every call, even when the popup is already
        // showing: operationType 1 passes false and others pass true.
        if (iaaVipRemindPopup == null) {
            iaaVipRemindPopup = IAAVIPOpenRemindXPopup(this)
                .apply {
                    setOnVIPRemindClickListener(object :
                        IAAVIPOpenRemindXPopup.VipRemindListener {
                        override fun onStartVip(): Boolean {
                            startIAAVIPCenterActivity()
                            return false
                        }

                        override fun onWatchAd(): Boolean {
                            startGeneration(false)
                            return false
                        }

                        override fun onClose(): Boolean {
                            return true
                        }

                    })
                }
        }

        iaaVipRemindPopup?.apply {
            setUseOrSaveFree(operationType != 1)

            if (isShow()) {
                return
            }

            // Back and outside taps cannot dismiss it, so only its own buttons close it.
            com.lxj.xpopup.XPopup.Builder(this@ReloadingVideoMakeSuccessActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this)
                .show()
        }
    }

    fun showVipRemindPopup() {
        // Returns early if the popup is already showing. Remind content and the free option are
        // fixed when the popup is first built.
        if (vipOpenRemindPopup?.isShow() == true) {
            return
        }
        dismissAllPopups()

        if (vipOpenRemindPopup == null) {
            vipOpenRemindPopup = VIPOpenRemindXPopup(this)
                .apply {
                    this.setRemindContent(vipRemindContent)
                    if (isFreeVideo && AppConfig.isFreeVideoAdEnabled()) {
                        setFreeContent("观看视频免费保存")
                        setShowFree(true)
                    }
                    setOnVIPRemindClickListener(object :
                        VIPOpenRemindXPopup.OnVIPRemindClickListener {
                        override fun onCancelClick(): Boolean {
                            startVIPCenterActivity()
                            return true
                        }

                        override fun onFreeClick(): Boolean {
                            startGeneration(false)
                            return false
                        }

                        override fun onConfirmClick(): Boolean {
                            showRetainFaceVideoPopup()
                            return true
                        }

                    })
                }
        }

        com.lxj.xpopup.XPopup.Builder(this)
            .hasShadowBg(false)
            .hasBlurBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                // Cancels the wait countdown so that it cannot reopen this popup.
                override fun onShow(popupView: BasePopupView) {
                    // 弹窗出现后停止倒计时
                    countDownTimer?.cancel()
                }
            })
            .asCustom(vipOpenRemindPopup)
            .show()
    }

    fun showRetainFaceVideoPopup() {
        // Shown when a non-member presses back. While it shows, the mask covers the page and both
        // players are paused, and cancelling leaves the page.
        if (retainFaceVideoPopup?.isShow() == true) {
            return
        }
        dismissAllPopups()

        if (retainFaceVideoPopup == null) {
            retainFaceVideoPopup = RetainFaceVideoXPopup(this)
                .apply {
                    setOnRetainViewClickListener(object :
                        RetainFaceVideoXPopup.OnRetainViewClickListener {
                        override fun onRetainConfirm(): Boolean {
                            // After forced login, the popup closes and playback resumes only if
                            // the user became VIP or has VIP type 1.
                            if (AppConfig.isForceLoginBeforePay() && AppConfig.isNeedBindMobile()) {
                                startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                                    if (resultCode == -1 && (AppConfig.isVip() || AppConfig.getVipType() == 1)) {
                                        retainFaceVideoPopup?.dismiss()

                                        mBinding.maskView.gone(true)
                                        mBinding.videoPlayer.resume()
                                    }
                                }
                                return false
                            } else {
                                startVIPCenterActivity()
                                return true
                            }
                        }

                        override fun onCancelRetain(): Boolean {
                            backToPreviousPage()
                            return true
                        }

                    })
                }
        }

        retainFaceVideoPopup?.setVideo(videoCover, mReloadingBean?.userReloadingVideoUrl)
        com.lxj.xpopup.XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    mBinding.maskView.visibility = View.VISIBLE

                    mBinding.videoPlayer.pause()

                    retainFaceVideoPopup?.pausePlayer()
                }
            })
            .asCustom(retainFaceVideoPopup)
            .show()
    }

    fun showSetCallShowPopup(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Other popups close first. The popup and its listener are built once, and each show loads
        // the bean's cover and video.
        dismissAllPopups()
        if (setCallShowPopup == null) {
            setCallShowPopup =
                SetCallShowXPopup(
                    this@ReloadingVideoMakeSuccessActivity
                ).apply {
                    setOnSetCallShowListener(object : SetCallShowXPopup.SetCallShowListener {
                        override fun onPreview() {
                            setCallShowPopup?.pauseVideo()

                            mBinding.videoPlayer.resume()
                        }

                        // Members go to the preview. Others pause the popup video and open the
                        // remind page.
                        override fun onConfirm() {
                            if (isVip || isRecallVip || isShareVip) {
                                startSetCallShowPreview()
                            } else {
                                this@apply.pauseVideo()

                                openVipRemindPage()
                            }
                        }
                    })
                }
        }

        if (setCallShowPopup?.isShow() == true) {
            return
        }

        setCallShowPopup?.setVideo(bean.cover.orEmpty(), bean.video.orEmpty())
        com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    mBinding.videoPlayer.pause()

                    setCallShowPopup?.stopVideo()
                }
            })
            .asCustom(setCallShowPopup)
            .show()
    }

    fun showUnlockCallShowBubble() {
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupPosition(com.lxj.xpopup.enums.PopupPosition.Top)
            .atView(mBinding.setCallShow)
            .asCustom(
                UnlockCallShowBubbleXPopup(this)
            )
            .show()
    }

    /**
     * Anchored above the wallpaper button and destroyed on dismiss, so each call builds a fresh
     * bubble.
     */
    fun showUnlockWallPagerBubble() {
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupPosition(com.lxj.xpopup.enums.PopupPosition.Top)
            .atView(mBinding.setWallPager)
            .asCustom(
                UnlockWallPagerBubbleXPopup(this)
            )
            .show()
    }

    /**
     * Wallpaper twin of showSetCallShowPopup, where members confirm into startPaymentFlow.
     */
    fun showSetWallPagerPopup(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        dismissAllPopups()
        if (setWallPagerPopup == null) {
            setWallPagerPopup =
                SetWallPagerXPopup(
                    this@ReloadingVideoMakeSuccessActivity
                ).apply {
                    setOnSetWallPagerListener(object :
                        SetWallPagerXPopup.WallPagerListener {
                        override fun onPreview() {
                            setWallPagerPopup?.pauseVideo()

                            mBinding.videoPlayer.resume()
                        }

                        override fun onConfirm() {
                            if (isVip || isRecallVip || isShareVip) {
                                startPaymentFlow()
                            } else {
                                this@apply.pauseVideo()

                                openVipRemindPage()
                            }
                        }
                    })
                }
        }

        if (setWallPagerPopup?.isShow() == true) {
            return
        }

        setWallPagerPopup?.setVideo(bean.cover.orEmpty(), bean.video.orEmpty())
        com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    mBinding.videoPlayer.pause()

                    setWallPagerPopup?.stopVideo()
                }
            })
            .asCustom(setWallPagerPopup)
            .show()
    }

    fun showCallShowGuide() {
        // The guide data is read only on the first build, and the popup is kept on dismiss, so a
        // later bean does not change it.
        if (callShowGuidePopup == null) {
            callShowGuidePopup =
                CallShowAppGuideXPopup(
                    this@ReloadingVideoMakeSuccessActivity
                ).apply {
                    this.setCallShowAppGuideInfo(callShowGuideBean!!)
                }
        }
        com.lxj.xpopup.XPopup.Builder(this@ReloadingVideoMakeSuccessActivity)
            .isDestroyOnDismiss(false)
            .asCustom(callShowGuidePopup)
            .show()
    }

    /**
     * Skips if already showing. Otherwise it resets progress to 0 and picks the message by
     * operationType: 2 is call show, 3 is wallpaper, anything else is download.
     */
    fun showExportPopup() {
        if (exportPopup.isShow()) {
            return
        }

        exportPopup.setProgress(0)
        if (operationType == 2) {
            exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
        } else if (operationType == 3) {
            exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
        } else {
            exportPopup.setMessageContent("正在下载视频，请稍后")
        }
        com.lxj.xpopup.XPopup.Builder(this@ReloadingVideoMakeSuccessActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    mBinding.maskView.visibility = View.GONE
                }

                override fun onCreated(popupView: BasePopupView) {
                    exportPopup.loadAd(this@ReloadingVideoMakeSuccessActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * Only updates and drives exportPopup and does not show it.
     */
    fun startExport() {
        exportPopup.setProgress(0)
        if (operationType == 2) {
            exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
        } else if (operationType == 3) {
            exportPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
        } else {
            exportPopup.setMessageContent("正在下载视频，请稍后")
        }

        // Ticks every 100 ms and shows 3 * (millis / 100), so 1500 gives 45 and 3000 gives 90. The
        // first tick past 3000 cancels the timer, sets 100 and dismisses the popup.
        val countTimer = CountTimer(lifecycle, 100L).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(millis: Long) {
                    if (millis <= 3000L) {
                        exportPopup.setProgress(
                            (3 * (millis / 100)).toInt()
                        )
                    } else {
                        this@apply.cancel()
                        exportPopup.setProgress(100)
                        exportPopup.dismiss()

                        // Type 2 opens call-show success, and 3 opens the live wallpaper picker
                        // and then wallpaper success. Others close the page in start mode 4 or
                        // open save success.
                        when (operationType) {
                            2 -> {
                                openSetCallShowSuccess()
                            }

                            3 -> {
                                LiveWallpaperLauncher.launchLiveWallpaperPicker(startActivityLauncher) {
                                    openSetWallPagerSuccess()
                                }
                            }

                            else -> {
                                if (mPageStartFrom == 4) {
                                    finish()
                                    ToastHelper.show("已保存到系统相册")
                                } else {
                                    openSaveVideoSuccess()
                                }
                            }
                        }
                    }
                }
            })
        }
        countTimer.start()
    }

    /**
     * 给视频添加水印后保存到相册
     */
    fun composeVideoWithWatermark(videoPath: String) {
        val popup = exportPopup
        popup.setMessageContent("正在合成视频，请稍后")
        popup.setProgress(0)
        // Reads stream 0. A 1920x1080 stream with rotation 1 or 3 becomes 1080 wide and 1920 high,
        // so the output keeps the displayed orientation.
        val avFileInfo = mStreamingContext.getAVFileInfo(videoPath)
        var width = avFileInfo.getVideoStreamDimension(0).width
        var height = avFileInfo.getVideoStreamDimension(0).height
        val videoStreamRotation = avFileInfo.getVideoStreamRotation(0)
        // 旋转 90° / 270° 时宽高互换
        if (videoStreamRotation == 1 || videoStreamRotation == 3) {
            val temp = height
            height = width
            width = temp
        }
        // The timeline uses square pixels, 30 fps and 44100 Hz stereo audio.
        val videoResolution = NvsVideoResolution().apply {
            imageWidth = width
            imageHeight = height
            imagePAR = NvsRational(1, 1)
        }
        val audioResolution = NvsAudioResolution().apply {
            sampleRate = 44100
            channelCount = 2
        }
        val timeline = mStreamingContext.createTimeline(videoResolution, NvsRational(30, 1), audioResolution)
        // Landscape uses width / 6 and offsets of 50, while portrait uses width / 4 and 30. For
        // example, 1080x1920 gives 270 and 30.
        timeline.addWatermark(
            watermarkFile,
            if (width > height) width / 6 else width / 4,
            0,
            1.0f,
            3,
            if (width > height) 50 else 30,
            if (width > height) 50 else 30
        )
        // The whole source becomes one clip with its effects removed.
        timeline.appendVideoTrack().appendClip(videoPath, 0L, avFileInfo.duration).removeAllFx()
        // The output keeps the source file name inside the temp dir, which onDestroy clears.
        val outputPath = StorageUtil.getTempFileDir() + FileUtils.getFileName(videoPath)
        // Both callbacks replace any earlier ones on the shared context. Failure and progress
        // arrive here, and completion arrives in the second callback.
        mStreamingContext.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFailed(timeline: NvsTimeline?) {
                ToastHelper.show("保存失败")
                exportPopup.dismiss()
            }

            override fun onCompileFinished(timeline: NvsTimeline?) {
            }

            override fun onCompileProgress(timeline: NvsTimeline?, progress: Int) {
                exportPopup.setProgress(progress)
            }
        })
        mStreamingContext.setCompileCallback2(object : NvsStreamingContext.CompileCallback2 {
            // Resets the configurations. A cancelled compile deletes the partial output, and
            // otherwise the file is saved to the gallery and the save-success page opens.
            override fun onCompileCompleted(timeline: NvsTimeline?, isCanceled: Boolean) {
                exportPopup.dismiss()
                mStreamingContext.setCompileConfigurations(null)
                if (isCanceled) {
                    FileUtils.delete(outputPath)
                    return
                }
                if (MediaStoreUtil.saveVideoToGallery(this@ReloadingVideoMakeSuccessActivity, outputPath)) {
                    openSaveVideoSuccess()
                } else {
                    ToastHelper.show("保存失败")
                }
            }
        })
        val configurations = Hashtable<String, Any>()
        configurations["fps"] = NvsRational(30, 1)
        configurations["use operating rate"] = true
        val context = mStreamingContext
        // Clears leftover configurations before setting fps and operating rate.
        context.setCompileConfigurations(null)
        context.setCompileConfigurations(configurations)
        // Matches the output height to the timeline, after any swap.
        context.setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
        // A false return shows the failure toast and closes the popup at once.
        if (!context.compileTimeline(timeline, 0L, avFileInfo.duration, outputPath, 256, 2, 2304)) {
            ToastHelper.show("保存失败")
            exportPopup.dismiss()
        }
    }

    /**
     * Only the first showing popup in this order is paused. The main player is paused only when
     * none of them shows.
     */
    fun pauseVideo() {
        when {
            retainFaceVideoPopup?.isShow() == true -> {
                retainFaceVideoPopup?.stopPlayer()
            }

            setCallShowPopup?.isShow() == true -> {
                setCallShowPopup?.pauseVideo()
            }

            setWallPagerPopup?.isShow() == true -> {
                setWallPagerPopup?.pauseVideo()
            }

            callShowGuidePopup?.isShow() == true -> {
                callShowGuidePopup?.binding?.videoPlayer?.pause()
            }

            else -> {
                mBinding.videoPlayer.pause()
            }
        }
    }

    /**
     * Checks popups in the same order as pauseVideo, and the main player resumes only when none of
     * them shows.
     */
    fun resumeOverlayPopups() {
        when {
            retainFaceVideoPopup?.isShow() == true -> {
                retainFaceVideoPopup?.pausePlayer()
            }

            setCallShowPopup?.isShow() == true -> {
                setCallShowPopup?.stopVideo()
            }

            setWallPagerPopup?.isShow() == true -> {
                setWallPagerPopup?.stopVideo()
            }

            callShowGuidePopup?.isShow() == true -> {
                callShowGuidePopup?.binding?.videoPlayer?.resume()
            }

            else -> {
                mBinding.videoPlayer.resume()
            }
        }
    }

    /**
     * Built once. Cancel picks sound mode and submit picks silent mode, so submit stores sound
     * off, and either choice goes on to setWallPagerPermission.
     */
    fun showAudioSettingPopup() {
        if (messagePopup == null) {
            messagePopup = MessageXPopup(this).apply {
                this.setMessageTitle("声音设置")
                this.setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                this.setCancelContent("有声模式")
                this.setSubmitContent("无声模式")
                this.setFocusButton(false)
                this.setOnMessageClickListener(object : (Boolean) -> Unit {
                    override fun invoke(isSubmit: Boolean) {
                        AppConfig.setWallPagerSoundOn(!isSubmit)

                        setWallPagerPermission()
                    }
                })
            }
        }

        com.lxj.xpopup.XPopup.Builder(this)
            .asCustom(messagePopup)
            .show()
    }

    /**
     * Expects milliseconds. Cancel then start restarts a running countdown rather than adding a
     * second one.
     */
    fun startCountDown(time: Long) {
        if (countDownTimer == null) {
            countDownTimer =
                CountDownTimer(lifecycle, time, 1000L).apply {
                    setListener(object : CountDownTimer.Listener {
                        override fun onFinish() {
                            // Once onCheckMember has run, the finish is silent.
                            if (!checkedMember) {
                                showVipRemindPopup()
                            }
                            this@apply.cancel()
                        }
                    })
                }
        }

        countDownTimer?.let {
            it.cancel()
            it.start()
        }
    }

    @Permissions(
        value = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"],
        valueRemark = "以上权限仅用于设置桌面壁纸"
    )
    private fun setWallPager() {
        // Stores the wallpaper video path before the timed export starts.
        AppConfig.setWallPagerVideoPath(StorageUtil.getVideoPath(videoId))
        startExport()
    }

    @Permissions(
        value = ["android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"],
        valueRemark = "以上权限仅用于设置桌面壁纸"
    )
    /**
     * Wallpaper-labelled twin of requestDownloadVideoPermission with the same presenter call.
     */
    private fun setWallPagerPermission() {
        presenter.reportExtraService(videoId, mReloadingBean?.userReloadingVideoUrl, operationType)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume go through the popup-aware helpers, so a showing popup's player is
        // handled instead of the main one.
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        resumeOverlayPopups()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and removes temp files, including composed outputs.
        mBinding.videoPlayer.release()
        StorageUtil.clearTempFiles()
    }

    override fun onBackPressed() {
        // Re-reads VIP state, so a purchase finished on another page skips the retain popup.
        isVip = AppConfig.isVip()

        if (isVip || isRecallVip || isShareVip) {
            backToPreviousPage()
        } else {
            showRetainFaceVideoPopup()
        }
    }

    /**
     * 生成成功页跳转保存成功
     */
    fun openSaveVideoSuccess() {
        // Passes the bean, its URL and the player's current duration.
        navigateTo(
            "/function/reloading/ReloadingVideoSaveSuccessActivity",
            bundleOf(
                "changeFaceBean" to mReloadingBean,
                "videoUrl" to mReloadingBean?.userReloadingVideoUrl,
                "videoDuration" to mBinding.videoPlayer.duration
            ),
            true
        )
    }

    /**
     * 生成成功页跳转设置来电秀成功
     */
    fun openSetCallShowSuccess() {
        pauseVideo()

        navigateTo(
            "/function/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover
            ),
            true
        )
    }

    /**
     * 生成成功页跳转设置壁纸秀成功
     */
    fun openSetWallPagerSuccess() {
        pauseVideo()

        navigateTo(
            "/function/reloading/SetWallPagerSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover
            ),
            true
        )
    }

    fun backToPreviousPage() {
        // Finishes back to the first of these pages found in the stack, checked in this order, and
        // opens the main page when none is present.
        if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(
                ReloadingSpecialDetailsActivity::class.java, false, true
            )
        } else if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
            ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java)) {
            ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java)) {
            ActivityUtils.finishToActivity(WallPagerManageActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(ReloadingPreviewActivity::class.java)) {
            ActivityUtils.finishToActivity(ReloadingPreviewActivity::class.java, false, true)
        } else {
            navigateTo("/app/entrance/MainActivity")
        }
    }

    fun openVipRemindPage() {
        pauseVideo()

        // Defaults to the wallpaper remind page, so every operation except 2 lands there.
        var destinationPath =
            "/function/reloading/SetWallPagerVIPRemindActivity"
        if (operationType == 2) {
            destinationPath =
                "/function/reloading/SetCallShowVIPRemindActivity"
        }
        navigateTo(
            destinationPath,
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover,
                "videoUrl" to mReloadingBean?.userReloadingVideoUrl,
                "videoPrice" to salesPrice,
                "remindContent" to wallpaperPromptText,
                "orderFrom" to "face_video"
            )
        )
    }
}
