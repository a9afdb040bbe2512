/*
 * Shows the screen that follows a saved face-swap video. It has a header with two preview players
 * that hand over to each other (call show, then wallpaper), a two-column grid of more face videos
 * with native ads mixed in, and buttons that set the video as call show or live wallpaper. A
 * header button stores saveType (2 or 3) and asks the presenter for data. The presenter answers
 * through the View2 callbacks, which lead to a membership popup, a pay or preview screen, the
 * sound popup, or the permission-gated save. The save runs a timed progress popup and then opens a
 * success screen or sets the wallpaper. saveType, isCallShowMode and scrollY are shared by these
 * paths, and mFaceVideoHeadBinding only exists once onCreate has run initView.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.app.Activity
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.VideoLauncher
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingVideoSaveSuccessBinding
import com.elvivan.module.function.databinding.ItemFaceVideoSaveSuccessHeadBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.function.service.VideoWallpaperService
import com.elvivan.module.function.widget.dialog.SetCallShowXPopup
import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.alritia.contract.MultitypeContracts
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import ext.getContextColor
import java.lang.ref.WeakReference
import java.math.BigDecimal
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import reloading.presenter.ReloadingVideoSaveSuccessPresenter
import toast.ToastHelper

/**
 * The presenter reports results back through the MultitypeContracts.View2 methods overridden here.
 * Which method runs next depends on the saveType stored by the last header click.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingVideoSaveSuccessActivity")
class ReloadingVideoSaveSuccessActivity :
    Hilt_ReloadingVideoSaveSuccessActivity<ActivityReloadingVideoSaveSuccessBinding, MultitypeContracts.View2, ReloadingVideoSaveSuccessPresenter>(),
    MultitypeContracts.View2 {

    /**
     * Each entry forwards to a private member of the given activity and ignores joinPoint. The
     * activity is dereferenced with !!, so passing null throws a NullPointerException.
     */
    companion object {
        // What the click and permission aspects' closures run: ReloadingVideoSaveSuccessInvoker2
        // (onClick), ReloadingVideoSaveSuccessBeanInvoker (startFacePreviewActivity),
        // ReloadingVideoSaveSuccessInvoker (the save's permission step), ReloadingVideoSaveSuccessAltInvoker
        // (the screen's one other advised method, setWallPager).
        @JvmStatic
        fun onClickAroundBody(activity: ReloadingVideoSaveSuccessActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = activity.onClick(view)

        @JvmStatic
        fun onItemClickAroundBody(activity: ReloadingVideoSaveSuccessActivity, reloadingBean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint?) =
            activity.startFacePreviewActivity(reloadingBean)

        @JvmStatic
        fun onVideoSaveDone(activity: ReloadingVideoSaveSuccessActivity?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.requestDownloadVideoPermission()

        @JvmStatic
        fun dismissAllPopups(activity: ReloadingVideoSaveSuccessActivity?, joinPoint: org.aspectj.lang.JoinPoint?) = activity!!.setWallPager()
    }

    /**
     * Injected grid adapter. initView adds the header view to it, and its data list is scanned for
     * ad entries both when a page arrives and in onDestroy.
     */
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    private var isDownloading = false

    /**
     * Copied from mReloadingBean in initView and stays 0 when no bean was routed in. It is sent
     * with every presenter request and as the "videoId" navigation extra.
     */
    private var customBusinessId = 0L

    /** 来电秀应用引导信息 */
    private var callShowAppGuideBean: CallShowAppGuideBean? = null

    /** 来电秀应用引导弹窗 */
    private var callShowAppGuidePopup: CallShowAppGuideXPopup? = null

    /**
     * 销售价格
     */
    private var salesPrice: BigDecimal? = null

    /**
     * 视频换脸 Bean 对象
     */
    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * 视频时长
     */
    @JvmField
    @Autowired(name = "videoDuration")
    var mVideoDuration = 0f

    /**
     * 视频地址
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    /**
     * 开通会员弹窗提示
     */
    private var extraServicePrompt: String? = null

    /**
     * The routed bean's cover, passed on as the "videoCover" extra to the pay, preview and success
     * screens.
     */
    private var videoCover: String? = null

    /**
     * Inflated in initView, which onCreate calls. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFaceVideoHeadBinding: ItemFaceVideoSaveSuccessHeadBinding

    /**
     * 插屏广告管理器
     */
    private val interstitialAdManager by lazy {
        // Created only when first used. The load callback reaches the activity through a
        // WeakReference and does nothing if the activity is no longer reachable.
        GMInterstitialFullADManager(lifecycle).also {
            it.setLoadCallback(InterstitialLoadCallback(this))
        }
    }

    /**
     * 头部当前播放的是否为来电秀视频
     */
    private var isCallShowMode = true

    /**
     * 来电秀视频
     */
    private var callShowVideo = ""

    /**
     * 来电秀封面
     */
    private var callShowCover = ""

    /**
     * Stays empty until showRecommendVideo fills it. startPlayWallPagerVideo plays whatever value
     * is here.
     */
    private var wallPagerVideo = ""

    private var wallPagerCover = ""

    /**
     * 保存类型 1.下载视频、2.设置来电秀、3.设置壁纸
     */
    private var saveType = 1

    /**
     * 导出等待弹窗
     */
    private val exportWaitingPopup by lazy { ExportWaitingXPopup(this) }

    /**
     * Both default to 1 and are replaced in initView from MMKVUtil.customBusinessId and
     * MMKVUtil.weigh before any list request is made.
     */
    private var userId = 1L

    private var userType = 1

    /**
     * 声音设置弹窗
     */
    private val messagePopup by lazy {
        MessageXPopup(this).apply {
            setMessageTitle("声音设置")
            setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
            setCancelContent("有声模式")
            setSubmitContent("无声模式")
            setFocusButton(false)
            // Both buttons continue into the save. The cancel button (submit false) stores
            // isHasAudioOnDesktop = true, and the submit button stores false.
            setOnMessageClickListener { submit ->
                if (!submit) {
                    MMKVUtil.isHasAudioOnDesktop = true
                    requestDownloadVideoPermission()
                } else {
                    MMKVUtil.isHasAudioOnDesktop = false
                    requestDownloadVideoPermission()
                }
            }
        }
    }

    /**
     * 设置来电秀弹窗
     */
    private val setCallShowPopup by lazy {
        SetCallShowXPopup(this).apply {
            setOnSetCallShowListener(CallShowPopupListener(this@ReloadingVideoSaveSuccessActivity))
        }
    }

    /**
     * Holds the activity strongly. It lives only as long as the lazily built popup owned by that
     * same activity. Confirm leads to the call-show preview screen, and preview resumes the header
     * video.
     */
    private class CallShowPopupListener(private val activity: ReloadingVideoSaveSuccessActivity) :
        SetCallShowXPopup.SetCallShowListener {
        override fun onConfirm() {
            activity.startSetCallShowPreview()
        }

        override fun onPreview() {
            activity.updateHeadVideoPlayback()
        }
    }

    /**
     * 设置壁纸弹窗
     */
    private val setWallPagerPopup by lazy {
        SetWallPagerXPopup(this).apply {
            setOnSetWallPagerListener(
                WallpaperPopupListener(this@ReloadingVideoSaveSuccessActivity)
            )
        }
    }

    /**
     * Mirrors CallShowPopupListener, but confirm leads to the wallpaper pay flow.
     */
    private class WallpaperPopupListener(private val activity: ReloadingVideoSaveSuccessActivity) :
        SetWallPagerXPopup.WallPagerListener {
        override fun onConfirm() {
            activity.startWallPagerPay()
        }

        override fun onPreview() {
            activity.updateHeadVideoPlayback()
        }
    }

    /**
     * 滑动距离
     */
    private var scrollY = 0

    /**
     * 插屏广告加载回调
     */
    private class InterstitialLoadCallback(
        activity: ReloadingVideoSaveSuccessActivity?
    ) : GMInterstitialFullAdLoadCallback {
        /**
         * Weak, so a load that finishes late does not keep the activity alive. get() returns null
         * once it is gone.
         */
        private val weakReference = WeakReference(activity)
        override fun onInterstitialFullAdLoad() {
            weakReference.get()?.showInterstitialAd()
        }

        override fun onInterstitialFullCached() {
        }

        override fun onInterstitialFullLoadFail(adError: AdError) {
        }
    }

    /**
     * 插屏广告展示回调
     */
    private class InterstitialAdListener : GMInterstitialFullAdListener {

        override fun onInterstitialFullShow() {
        }

        override fun onInterstitialFullShowFail(adError: AdError) {
        }

        override fun onInterstitialFullClick() {
        }

        override fun onInterstitialFullClosed() {
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
        }

        override fun onSkippedVideo() {
        }

        override fun onAdOpened() {
        }

        override fun onRewardVerify(rewardItem: RewardItem) {
        }

        override fun onAdLeftApplication() {
        }
    }

    /**
     * Negates the base value, so swipe-back is enabled here exactly when the base class would
     * disable it.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both flags are false. For example, screenshots disallowed
        // but recording allowed leaves the window unsecured.
        if (!MMKVUtil.isAllowScreenshot && !MMKVUtil.isAllowScreenRecord) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        immersionBar {
            statusBarDarkFont(false)
        }
        MMKVUtil.isFaceVideoSaved = true
        // initView builds the header binding that onResume, onPause and onDestroy later read.
        initView()
    }

    /**
     * 检查权限并开始保存进度
     */
    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于下载视频保存到系统相册"
    )
    /**
     * Runs only after the storage permissions are granted. It stores the save path for the current
     * customBusinessId and then starts the timed progress. Callers are both sound-popup buttons,
     * showBuyState when ispurchased is 1, and the companion entry.
     */
    private fun requestDownloadVideoPermission() {
        MMKVUtil.setDownloadVideoPath(StorageUtil.getCustomFaceSwapVideoPath(customBusinessId))
        startSaveProgressTimer()
    }

    /**
     * 设置手机壁纸
     */
    @Permissions(
        value = [Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于设置桌面壁纸"
    )
    /**
     * Asks the presenter for a page using the current saveType. showMessage calls it for every
     * saveType other than 2.
     */
    private fun setWallPager() {
        presenter.loadMultitypePage(customBusinessId, mVideoUrl, saveType)
    }

    /**
     * 开始换脸视频预览
     */
    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        /* 视频换脸Bean对象 */
        val bean = reloadingBean ?: let {
            // A null bean gives a short toast and no request.
            ToastHelper.showShort("数据异常，请稍后再试")
            return
        }
        // The result comes back in showMultitypeList, which opens the preview screen.
        presenter.loadMultitypeList(
            bean.customBusinessId,
            bean.weigh,
            userId,
            userType
        )
    }

    /**
     * 开始播放来电秀视频
     */
    private fun startPlayCallShowVideo() {
        // Set first so that pause, resume and mute all target this player from now on.
        isCallShowMode = true
        mFaceVideoHeadBinding.run {
            callShowVideoPlayer.run {
                // 来电秀视频播完后切换到壁纸视频
                setPlayStateChangedListener { state ->
                    if (state == 2006) {
                        startPlayWallPagerVideo()
                    }
                }
                // A fresh TxVodPlayer is created for this view on every hand-over from the
                // wallpaper player.
                setTXVodPlayer(TxVodPlayer(this@ReloadingVideoSaveSuccessActivity))
                setLoop(false)
                setThumb(callShowCover)
                play(callShowVideo)
                // Mute is only ever switched on here. A stored false does not unmute a player that
                // is already muted.
                if (MMKVUtil.getMute()) {
                    setMute(true)
                }
            }
            // The other button's animation is stopped and rewound to 0, so only the active video's
            // button animates.
            startMakeWallPager.run {
                cancelAnimation()
                progress = 0f
            }
            startMakeCallShow.playAnimation()
        }
    }

    /**
     * The post runs the ad scan after handlePaging has updated the adapter. Entries with dataType
     * -2 that already hold a gmNativeAd are skipped, so later pages do not reload earlier ads.
     */
    override fun showMultitypePaging(multitypeBeans: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePaging(mBinding.smartRefreshLayout, mReloadingAdapter, multitypeBeans)
        mBinding.recyclerView.post {
            for (multitypeBean in mReloadingAdapter.data) {
                if (multitypeBean.dataType == -2 && multitypeBean.gmNativeAd == null) {
                    loadNativeAd(multitypeBean)
                }
            }
        }
    }

    /**
     * 跳转设置壁纸成功页面
     */
    private fun openSetWallPagerSuccess() {
        // The header (or an open popup) is paused before leaving for the success screen.
        pauseVideo()
        ArouterNavigator.navigate(
            this, "/function/reloading/SetWallPagerSuccessActivity", bundleOf(
                "videoId" to customBusinessId,
                "videoCover" to videoCover
            ), true
        )
    }

    /**
     * 显示声音设置弹窗
     */
    private fun showSoundSettingPopup() {
        XPopup.Builder(this).asCustom(messagePopup).show()
    }

    /**
     * For saveType 2 the waiting popup is closed and the video is launched if VideoLauncher
     * reports the app installed. This uses mReloadingBean with !!, so a null bean throws.
     * Otherwise the cached guide is shown, or the presenter is asked for one and replies through
     * showCallShowGuide. Every other saveType goes on to setWallPager.
     */
    override fun showMessage(videoDesPath: String) {
        isDownloading = false
        if (saveType == 2) {
            exportWaitingPopup.dismiss()
            if (VideoLauncher.isAppInstalled()) {
                val reloadingBean = mReloadingBean!!
                VideoLauncher.launchVideo(
                    reloadingBean.video,
                    reloadingBean.cover,
                    reloadingBean.customBusinessId
                )
            } else if (callShowAppGuideBean != null) {
                showCallShowAppGuide()
            } else {
                presenter.loadCallShowGuide()
            }
        } else {
            setWallPager()
        }
    }

    /**
     * Closes the waiting popup and shows a short failure toast.
     */
    override fun showLoading() {
        exportWaitingPopup.dismiss()
        ToastHelper.showShort("设置失败，请稍后再试")
    }

    /**
     * 开始播放壁纸视频
     */
    private fun startPlayWallPagerVideo() {
        // Mirror of startPlayCallShowVideo: this player hands back to the call-show video when its
        // listener reports state 2006.
        isCallShowMode = false
        mFaceVideoHeadBinding.run {
            wallPagerVideoPlayer.run {
                // 壁纸视频播完后切换回来电秀视频
                setPlayStateChangedListener { state ->
                    if (state == 2006) {
                        startPlayCallShowVideo()
                    }
                }
                setTXVodPlayer(TxVodPlayer(this@ReloadingVideoSaveSuccessActivity))
                setLoop(false)
                setThumb(wallPagerCover)
                play(wallPagerVideo)
                if (MMKVUtil.getMute()) {
                    setMute(true)
                }
            }
            startMakeCallShow.run {
                cancelAnimation()
                progress = 0f
            }
            startMakeWallPager.playAnimation()
        }
    }

    /**
     * 显示来电秀应用引导弹窗
     */
    private fun showCallShowAppGuide() {
        // Built once and kept, because isDestroyOnDismiss(false) lets it be shown again.
        // callShowAppGuideBean is read with !! and applied only at creation, so a bean that
        // arrives later is not pushed into an existing popup.
        if (callShowAppGuidePopup == null) {
            callShowAppGuidePopup = CallShowAppGuideXPopup(this).apply {
                setCallShowAppGuideInfo(callShowAppGuideBean!!)
            }
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(callShowAppGuidePopup)
            .show()
    }

    /**
     * 初始化页面
     */
    fun initView() {
        userId = MMKVUtil.customBusinessId
        userType = MMKVUtil.weigh
        // Without a routed bean, customBusinessId stays 0 and videoCover stays null.
        mReloadingBean?.let {
            customBusinessId = it.customBusinessId
            videoCover = it.cover
        }
        mBinding.run {
            smartRefreshLayout.run {
                val loadMoreFooter = ClassicsFooter(this@ReloadingVideoSaveSuccessActivity).apply {
                    setPrimaryColor(getContextColor(R.color.black))
                    setAccentColorId(me.charity.core.R.color.white)
                }
                setRefreshFooter(loadMoreFooter)
            }
            recyclerView.run {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                val reloadingAdapter = mReloadingAdapter
                // Inflated with no parent; addHeaderView below attaches it as the grid's header.
                mFaceVideoHeadBinding =
                    ItemFaceVideoSaveSuccessHeadBinding.inflate(LayoutInflater.from(this@ReloadingVideoSaveSuccessActivity), null, false)
                // Both players are clipped to a rounded rectangle with a radius of dp_11 that
                // follows the view's current size.
                mFaceVideoHeadBinding.callShowVideoPlayer.run {
                    clipToOutline = true
                    outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(
                                0, 0, view.width, view.height,
                                resources.getDimension(me.charity.core.R.dimen.dp_11)
                            )
                        }
                    }
                }
                mFaceVideoHeadBinding.wallPagerVideoPlayer.run {
                    clipToOutline = true
                    outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(
                                0, 0, view.width, view.height,
                                resources.getDimension(me.charity.core.R.dimen.dp_11)
                            )
                        }
                    }
                }
                reloadingAdapter.addHeaderView(mFaceVideoHeadBinding.root)
                // Taps on dataType -2 entries are ignored. Any other tap sends that entry's
                // reloadingBean to startFacePreviewActivity, which handles a null bean.
                reloadingAdapter.setOnItemClickListener { _, _, position ->
                    // 广告条目不可预览
                    if (mReloadingAdapter.getItem(position).dataType == -2) {
                        return@setOnItemClickListener
                    }
                    startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
                }
                adapter = reloadingAdapter
                addItemDecoration(
                    GridSpaceItemDecoration(
                        this@ReloadingVideoSaveSuccessActivity, me.charity.core.R.dimen.dp_11
                    )
                )
                // scrollY accumulates every dy, so it tracks net offset from the top. With an 800
                // px header the threshold is 400: a scrollY of 401 pauses playback, and 400 or
                // less resumes it.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        scrollY += dy
                        // 头部滑出一半后暂停视频，否则继续播放
                        mFaceVideoHeadBinding.root.post {
                            when {
                                scrollY > mFaceVideoHeadBinding.root.height / 2 -> pauseVideo()
                                else -> updateHeadVideoPlayback()
                            }
                        }
                    }
                })
            }
            // All four views route to onClick, which dispatches on view id.
            setClickListeners(
                pageFinish, backHome, mFaceVideoHeadBinding.startMakeCallShow, mFaceVideoHeadBinding.startMakeWallPager
            )

            // Later pages load through this listener with the page number it supplies. Page 1 is
            // requested directly at the end of initView.
            setPagingListener(smartRefreshLayout) {
                presenter.loadFaceVideoList(userId, userType, it)
            }
        }

        // The interstitial request comes first. The recommend request fills and starts the header,
        // and the first grid page follows.
        loadInterstitialAd()

        presenter.loadRecommendVideo()

        presenter.loadFaceVideoList(userId, userType, 1)
    }

    /**
     * Stores the wallpaper prompt, then sends VIP members to the wallpaper popup. Everyone else
     * goes straight to the pay flow.
     */
    override fun showFaceVideoPopup(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        extraServicePrompt = changeFaceVideoExtraServicePopupVideoBean.wallpaper_prompt_openmembers
        when {
            MMKVUtil.isVipMember -> {
                showWallPagerExtraServicePopup(changeFaceVideoExtraServicePopupVideoBean)
            }
            else -> {
                startWallPagerPay()
            }
        }
    }

    /**
     * Same split as showFaceVideoPopup, but with the call-show VIP flag and prompt. Non-members go
     * straight to the call-show preview.
     */
    override fun showFaceVideoDetail(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        extraServicePrompt = changeFaceVideoExtraServicePopupVideoBean.callshow_prompt_openmembers
        when {
            MMKVUtil.isCallShowVipMember -> {
                showCallShowExtraServicePopup(changeFaceVideoExtraServicePopupVideoBean)
            }
            else -> {
                startSetCallShowPreview()
            }
        }
    }

    /**
     * Cached so that later saves with the app missing reuse it without asking the presenter again.
     */
    override fun showCallShowGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        this.callShowAppGuideBean = callShowAppGuideBean
        showCallShowAppGuide()
    }

    /**
     * Header playback starts only here, so the header stays still until the presenter returns the
     * recommended videos.
     */
    override fun showRecommendVideo(recommendVideoBean: RecommendVideoBean) {
        callShowVideo = recommendVideoBean.saveface_callshow_video
        callShowCover = recommendVideoBean.saveface_callshow_cover
        wallPagerVideo = recommendVideoBean.saveface_wallpaper_video
        wallPagerCover = recommendVideoBean.saveface_wallpaper_cover
        mFaceVideoHeadBinding.run {
            callShowVideoPlayer.setThumb(callShowCover)
            wallPagerVideoPlayer.setThumb(wallPagerCover)
        }
        // 开始播放来电秀视频
        startPlayCallShowVideo()
    }

    /**
     * 显示保存进度弹窗
     */
    private fun showExportWaitingPopup() {
        // Returns early when already showing, so a second call keeps the current progress and
        // message.
        val popup = exportWaitingPopup
        if (popup.isShow) return
        popup.setProgress(0)
        when (saveType) {
            2 -> popup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> popup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> popup.setMessageContent("正在下载视频，请稍后")
        }
        // Back and outside taps cannot close it, so it stays until a caller dismisses it.
        // onCreated loads an ad into the popup.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    exportWaitingPopup.loadAd(this@ReloadingVideoSaveSuccessActivity)
                }
            })
            .asCustom(popup)
            .show()
    }

    override fun onDownloadStart() {
        showExportWaitingPopup()
    }

    /**
     * Forwards the progress value as given to the waiting popup.
     */
    override fun setStatus(progress: Int) {
        exportWaitingPopup.setProgress(progress)
    }

    override fun onPause() {
        super.onPause()
        // hideLoading runs before pauseVideo. The pause reaches whichever popup is showing, or the
        // header if none is.
        hideLoading()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // The order matters: an open set-call-show or wallpaper popup has its video stopped and
        // the header stays paused. Only when no popup is showing does the header resume.
        when {
            setCallShowPopup.isShow -> setCallShowPopup.stopVideo()
            setWallPagerPopup.isShow -> setWallPagerPopup.stopVideo()
            callShowAppGuidePopup?.isShow == true -> callShowAppGuidePopup?.resumeVideo()
            else -> updateHeadVideoPlayback()
        }
    }

    /**
     * 头部可见时继续播放当前视频
     */
    private fun updateHeadVideoPlayback() {
        // Leaves the header paused while it is more than half scrolled out, using the same
        // threshold as the scroll listener.
        when {
            scrollY > mFaceVideoHeadBinding.root.height / 2 -> return
        }
        when {
            isCallShowMode -> mFaceVideoHeadBinding.callShowVideoPlayer
            else -> mFaceVideoHeadBinding.wallPagerVideoPlayer
        }.resume()
    }

    // The stored mute flag is the opposite of the sound switch state
    private fun soundSwitchListener(): (Boolean) -> Unit = { open ->
        MMKVUtil.setMute(!open)
        onSoundSwitched()
    }

    /**
     * Applies the stored mute flag to the current header player only. The idle player gets it on
     * its next start.
     */
    private fun onSoundSwitched() {
        when {
            isCallShowMode -> mFaceVideoHeadBinding.callShowVideoPlayer
            else -> mFaceVideoHeadBinding.wallPagerVideoPlayer
        }.setMute(MMKVUtil.getMute())
    }

    /**
     * 暂停视频
     */
    private fun pauseVideo() {
        // Exactly one target is paused: the first showing popup in this order, otherwise the
        // current header player.
        when {
            setCallShowPopup.isShow -> setCallShowPopup.pauseVideo()
            setWallPagerPopup.isShow -> setWallPagerPopup.pauseVideo()
            callShowAppGuidePopup?.isShow == true -> callShowAppGuidePopup?.pauseVideo()
            else -> when {
                isCallShowMode -> mFaceVideoHeadBinding.callShowVideoPlayer
                else -> mFaceVideoHeadBinding.wallPagerVideoPlayer
            }.pause()
        }
    }

    /**
     * 显示插屏广告
     */
    private fun showInterstitialAd() {
        // Shows the ad only when the manager holds one and it reports isReady. The listener is
        // attached just before showAd.
        if (interstitialAdManager.interstitialAd != null) {
            val interstitialAd = interstitialAdManager.interstitialAd!!
            if (interstitialAd.isReady) {
                val manager = interstitialAdManager
                manager.interstitialAd!!.setAdInterstitialFullListener(InterstitialAdListener())
                manager.interstitialAd!!.showAd(this)
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // back_home pops back to ReloadingSpecialDetailsActivity when it is in the stack, and
            // otherwise opens the main entrance.
            R.id.page_finish -> finish()
            R.id.back_home -> {
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(
                        ReloadingSpecialDetailsActivity::class.java,
                        false,
                        true
                    )
                } else {
                    ArouterNavigator.navigate(this, "/app/entrance/MainActivity")
                }
            }
            R.id.start_make_call_show -> {
                // saveType is set before the request because showMessage and the progress timer
                // branch on it later.
                saveType = 2
                presenter.loadFaceVideoDetail(customBusinessId)
            }
            R.id.start_make_wall_pager -> {
                saveType = 3
                presenter.loadBuyStateDialog(customBusinessId)
            }
        }
    }

    /**
     * 显示设置来电秀弹窗
     */
    private fun showCallShowExtraServicePopup(extraServicePopupBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Ignored while the popup is already open. Null cover or video values become empty
        // strings. Once shown, the header is paused and the popup's own video stopped.
        if (setCallShowPopup.isShow) {
            return
        }
        setCallShowPopup.setVideo(extraServicePopupBean.cover.orEmpty(), extraServicePopupBean.video.orEmpty())
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    when {
                        isCallShowMode -> mFaceVideoHeadBinding.callShowVideoPlayer
                        else -> mFaceVideoHeadBinding.wallPagerVideoPlayer
                    }.pause()
                    setCallShowPopup.stopVideo()
                }
            })
            .asCustom(setCallShowPopup)
            .show()
    }

    /**
     * 显示设置壁纸弹窗
     */
    private fun showWallPagerExtraServicePopup(
        extraServicePopupBean: ChangeFaceVideoExtraServicePopupVideoBean
    ) {
        // Same flow as the call-show popup, using the wallpaper popup.
        if (setWallPagerPopup.isShow) {
            return
        }
        setWallPagerPopup.setVideo(extraServicePopupBean.cover.orEmpty(), extraServicePopupBean.video.orEmpty())
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    when {
                        isCallShowMode -> mFaceVideoHeadBinding.callShowVideoPlayer
                        else -> mFaceVideoHeadBinding.wallPagerVideoPlayer
                    }.pause()
                    setWallPagerPopup.stopVideo()
                }
            })
            .asCustom(setWallPagerPopup)
            .show()
    }

    /**
     * 跳转设置壁纸支付页面，需要时先绑定手机号
     */
    private fun startWallPagerPay() {
        // A logged-in user who still has to bind a mobile number binds it first, then comes back here.
        if (MMKVUtil.isLogin && MMKVUtil.isNeedBindMobile()) {
            // On RESULT_OK the method runs again and re-checks the gate. Any other result ends the
            // flow without navigating.
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    startWallPagerPay()
                }
            }
            return
        }
        // salesPrice stays null until a buy-state response has arrived, and the null is passed on
        // as "videoPrice".
        pauseVideo()
        ArouterNavigator.navigate(
            this, "/function/reloading/SetWallPagerPayActivity", bundleOf(
                "videoId" to customBusinessId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to salesPrice
            )
        )
    }

    /**
     * 跳转设置来电秀预览页面，需要时先绑定手机号
     */
    private fun startSetCallShowPreview() {
        // Same gate as startWallPagerPay.
        if (MMKVUtil.isLogin && MMKVUtil.isNeedBindMobile()) {
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    startSetCallShowPreview()
                }
            }
            return
        }
        pauseVideo()
        ArouterNavigator.navigate(
            this, "/function/reloading/SetCallShowPreviewActivity", bundleOf(
                "videoId" to customBusinessId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to salesPrice
            )
        )
    }

    /**
     * 来电秀购买状态
     */
    override fun showBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        // Stores the sale price. ispurchased 1 goes straight to the save, and any other value asks
        // the presenter via loadBuyState.
        salesPrice = reloadingExtraServiceBuyStateBean.salesprice
        when (reloadingExtraServiceBuyStateBean.ispurchased) {
            1 -> requestDownloadVideoPermission()
            else -> presenter.loadBuyState()
        }
    }

    /**
     * 壁纸购买状态
     */
    override fun showBuyStateDialog(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        // ispurchased 1 opens the sound popup, whose buttons then start the save. Any other value
        // calls presenter.reload().
        salesPrice = reloadingExtraServiceBuyStateBean.salesprice
        when (reloadingExtraServiceBuyStateBean.ispurchased) {
            1 -> showSoundSettingPopup()
            else -> presenter.reload()
        }
    }

    /**
     * 跳转设置来电秀成功页面
     */
    private fun startSetCallShowSuccess() {
        pauseVideo()
        ArouterNavigator.navigate(
            this, "/function/reloading/SetCallShowSuccessActivity", bundleOf(
                "videoId" to customBusinessId,
                "videoCover" to videoCover
            ), true
        )
    }

    /**
     * 释放视频、广告并清除临时文件
     */
    override fun onDestroy() {
        // Both header players are released, native ads held by ad entries are destroyed, and temp
        // files are cleared.
        super.onDestroy()
        mFaceVideoHeadBinding.run {
            callShowVideoPlayer.release()
            wallPagerVideoPlayer.release()
        }
        destroyNativeAds()
        StorageUtil.clearTempFiles()
    }

    /**
     * 开始换脸视频预览
     */
    override fun showMultitypeList(
        position: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        isAppADShow: Boolean,
        isLiveEnabled: Boolean
    ) {
        // Passes the tapped position and the list from the presenter, plus the userId and userType
        // read in initView.
        ReloadingPreviewActivity.startFromReview(
            this,
            position,
            reloadingMultitypeBeanList,
            isAppADShow,
            isLiveEnabled,
            userId,
            userType
        )
    }

    /**
     * 加载插屏广告
     */
    private fun loadInterstitialAd() {
        /* 判断是否支持广告流 */
        when {
            // With ad flow unsupported, the lazy manager is never created. showInterstitialAd can
            // then never run, since only its load callback calls it.
            !MMKVUtil.isSupportAdFlow -> return
        }
        interstitialAdManager.requestAd(this, MMKVUtil.interstitialAdId)
    }

    /**
     * 信息流广告加载回调
     */
    private class NativeAdLoadCallback(private val reloadingMultitypeBean: ReloadingMultitypeBean) :
        GMNativeAdLoadCallback {

        /**
         * Only the first ad is stored. An empty list leaves gmNativeAd null, so the entry is
         * retried on the next showMultitypePaging.
         */
        override fun onAdLoaded(ads: List<GMNativeAd>) {
            ads.firstOrNull()?.run {
                reloadingMultitypeBean.gmNativeAd = this
            }
        }

        override fun onAdLoadedFail(adError: AdError) {
        }
    }

    /**
     * 为广告条目加载信息流广告
     */
    private fun loadNativeAd(reloadingMultitypeBean: ReloadingMultitypeBean) {
        // Each entry gets its own manager, so a later entry does not replace its load callback.
        GMNativeADManager(this).run {
            setLoadCallback(NativeAdLoadCallback(reloadingMultitypeBean))
            // Requests with the stored native ad id and the dp_170 dimension resource.
            requestAd(MMKVUtil.nativeAdId, me.charity.core.R.dimen.dp_170)
        }
    }

    /**
     * 销毁所有广告
     */
    private fun destroyNativeAds() {
        // Only dataType -2 entries that actually received an ad are destroyed.
        mReloadingAdapter.data.filter { it.dataType == -2 }.forEach {
            it.gmNativeAd?.destroy()
        }
    }

    /**
     * 显示约三秒的保存进度，结束后跳转对应结果
     */
    private fun startSaveProgressTimer() {
        // Progress and message are reset here because showExportWaitingPopup skips both when the
        // popup is already open.
        val popup = exportWaitingPopup
        popup.setProgress(0)
        when (saveType) {
            2 -> popup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> popup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> popup.setMessageContent("正在下载视频，请稍后")
        }
        showExportWaitingPopup()
        // Ticks every 100 ms and is tied to lifecycle.
        CountTimer(lifecycle, 100L).apply {
            setListener(object : CountTimer.Listener {
                override fun onTick(millis: Long) {
                    if (millis <= 3000L) {
                        // Integer division first: millis 1550 gives 1550/100*3 = 45, and 3000
                        // gives 90. The bar therefore reaches 90 and jumps to 100 on the first
                        // tick past 3000.
                        popup.setProgress((millis / 100 * 3).toInt())
                    } else {
                        this@apply.cancel()
                        popup.setProgress(100)
                        popup.dismiss()
                        // saveType 2 opens the call-show success screen, and 3 sets the live
                        // wallpaper and then opens its success screen. Type 1 ends with the popup
                        // dismissed and nothing further.
                        when (saveType) {
                            2 -> startSetCallShowSuccess()
                            3 -> VideoWallpaperService.setVideoWallpaper(startActivityLauncher) {
                                openSetWallPagerSuccess()
                            }
                        }
                    }
                }
            })
        }.start()
    }
}
