/*
 * Shows a swipeable preview of template entries (video, picture and ad pages) passed in the
 * intent, lets the user supply a face photo, and starts a making task, gated by membership, free
 * count or a watched reward video. A ViewPager2 drives ReloadingPreviewAdapter, and
 * onPageSelectedAt keeps changeFaceBean pointing at the selected template, which every click
 * handler reads. Clicks go to the start methods, which either call the presenter directly or first
 * call presenter.loadTask, whose answer comes back in onCheckMember and may route through a reward
 * ad. Presenter callbacks such as onFileUploaded, onChangeFaceTask and showReloadingList then
 * refresh pages or open the making pages. Swiping near either end requests more entries, guarded
 * by the prePageState and resultCode paging states.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import core.aop.Permissions
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.gromore.GMDrawADManager
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.ImageUtil
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingPreviewBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceByRewardVideoXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceCourseXPopup
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.function.widget.dialog.ImmersivePreviewGuideXPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.alritia.contract.ReloadingTaskContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.getContextColor
import ext.navigateTo
import ext.removeFromParent
import reloading.presenter.ReloadingPreviewPresenter
import app.network.AppPreferences
import pay.PayRequest
import pay.PayResultListener
import toast.ToastUtils2
import java.io.File

/**
 * 换脸预览页面
 *
 * 支持：
 * - VIP 会员权限验证
 * - 激励视频支持（免费获取换脸权益）
 * - 图片选择/拍照上传
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingPreviewActivity")
class ReloadingPreviewActivity :
    Hilt_ReloadingPreviewActivity<ActivityReloadingPreviewBinding, ReloadingTaskContract.ReloadingTaskView, ReloadingPreviewPresenter>(), ReloadingTaskContract.ReloadingTaskView {

    /**
     * Besides naming sources, four of these values double as paging states: resultCode uses 2
     * (FROM_EFFECT, more to load) and 3 (FROM_FACE, no more), and prePageState uses 4
     * (FROM_REMIND, more to load) and 5 (POP_AT_REVIEW, no more).
     */
    companion object {
        const val FROM_CHANGE = 1
        const val FROM_EFFECT = 2
        const val FROM_FACE = 3
        const val FROM_REMIND = 4
        const val POP_AT_REVIEW = 5

        // What the picture picker's listener (PictureEffectResultListener) reads and keeps: the face file.
        @JvmStatic
        fun saveFaceFile(activity: ReloadingPreviewActivity, file: File) { activity.faceFile = file }

        /**
         * Returns whatever a start method, a gallery pick or an upload callback stored last; null
         * until a face file has been set.
         */
        @JvmStatic
        fun getFaceFile(activity: ReloadingPreviewActivity): File? = activity.faceFile

        // What the click aspect's closures run: ReloadingPreviewFileInvoker (startMakeVideoFace) and
        // ReloadingPreviewActivityClosure (startMakeMultipleFace).
        @JvmStatic
        fun saveFileAroundBody(activity: ReloadingPreviewActivity, file: File, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startMakeVideoFace(file)

        /**
         * The casts to List<String> are unchecked, so a list holding non-strings passes here and
         * fails only when an element is read as a String.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setupPreviewDataAroundBody(activity: ReloadingPreviewActivity, faceImageFileList: List<*>, faceIdList: List<*>, joinPoint: org.aspectj.lang.JoinPoint?) =
            activity.startMakeMultipleFace(faceImageFileList as List<String>, faceIdList as List<String>)

        /**
         * Opens the page with pageFrom 2, so later paging goes through presenter.cancelTaskChunk
         * with specialId and the anchor bean's weigh. bundleOf can keep the list only as a
         * Serializable, so the runtime list and its beans must be serializable; initView reads it
         * back with getSerializableExtra.
         */
        fun startFromSpecial(
            activity: Activity,
            specialId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            navigateTo(
                activity, "/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "pageFrom" to 2,
                    "specialId" to specialId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Uses pageFrom 5, so paging calls presenter.createTask with searchContent;
         * lastReviewVideoId is not passed here, so that call receives the default of 1.
         */
        fun startFromSearch(
            activity: Activity,
            searchContent: String?,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            navigateTo(
                activity, "/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "searchContent" to searchContent,
                    "pageFrom" to 5,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Uses pageFrom 4; the last review id and weigh are forwarded unchanged to every
         * presenter.uploadTaskChunk paging request.
         */
        fun startFromReview(
            activity: Activity,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean,
            lastReviewVideoId: Long,
            lastReviewVideoWeigh: Int
        ) {
            navigateTo(
                activity, "/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "pageFrom" to 4,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage,
                    "lastReviewVideoId" to lastReviewVideoId,
                    "lastReviewVideoWeigh" to lastReviewVideoWeigh
                )
            )
        }

        /**
         * Uses pageFrom 1; tabId ends up in openingRecordIndex and, with changeFaceType, feeds
         * presenter.loadSpecialPreviewPage. reloadingType is read only in onCreate, to pick the
         * tracking page name.
         */
        fun startFromTab(
            activity: Activity,
            reloadingType: Int,
            changeFaceType: Int,
            tabId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            navigateTo(
                activity, "/function/reloading/ReloadingPreviewActivity",
                bundleOf(
                    "reloadingType" to reloadingType,
                    "pageFrom" to 1,
                    "changeFaceType" to changeFaceType,
                    "tabId" to tabId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }
    }

    // ========== UI 组件 ==========
    private var recyclerView: RecyclerView? = null
    /**
     * Player of the selected video page, or null; onPageSelectedAt pauses and replaces it, and
     * onPause and onResume act on it.
     */
    private var videoView: VideoView? = null
    /**
     * Draw ad shown on the selected page, or null when that page is not an ad page; its view is
     * detached on every page change.
     */
    private var changeFaceDrawAd: GMDrawAd? = null

    /**
     * Membership reminder popup, built once in showVIPRemindPopup and reused; dismissed after a
     * successful VIP purchase or a verified reward.
     */
    private var irremovable: IAAVIPOpenRemindXPopup? = null
    /**
     * Built once in showRewardVideoPopup and reused; dismissed when a verified reward lets making
     * start.
     */
    private var changeFaceByRewardVideoXPopup: ChangeFaceByRewardVideoXPopup? = null

    // ========== 数据与状态 ==========
    private var changeFaceBean: ReloadingBean? = null
    /**
     * Filled by onChangeFaceTask and handed to the making page; may still be null when the making
     * page is opened from messagePopup.
     */
    private var changeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * Defaults to 1 when the intent has no value; only forwarded to
     * presenter.loadSpecialPreviewPage.
     */
    private var changeFaceType = 1

    // ========== 分页相关 ==========
    private var pageFrom: Int = 0
    /**
     * Stays -1 unless the page was opened through startFromSpecial.
     */
    private var specialId: Long = -1L
    /**
     * Both review values default to 1 when the intent lacks them and are forwarded as they are to
     * the paging calls for pageFrom 4 and 5.
     */
    private var lastReviewVideoId: Long = 1L
    private var lastReviewVideoWeigh: Int = 1
    /**
     * Holds the intent's "tabId" and is passed to presenter.loadSpecialPreviewPage.
     */
    private var openingRecordIndex: Long = 0
    /**
     * Passed to presenter.queryTaskState for pageFrom 3; nothing in this class assigns it, so it
     * stays 0.
     */
    private var collectionType: Int = 0

    // 是否有上一页/下一页（用于分页加载）
    private var hasPrePage: Boolean = false
    private var hasNextPage: Boolean = false

    // 加载方向：2 - 上一页，3 - 下一页
    private var loadDirection: Int = 1

    // 上一页/下一页的加载状态
    private var prePageState: Int = 4
    /**
     * Next-page state: 2 means idle with more to load, 1 a request in flight, 3 nothing more.
     * prePageState is the matching previous-page state: 4 idle with more, 1 in flight, 5 nothing
     * more. Each loader checks both, so only one page request runs at a time.
     */
    private var resultCode: Int = 2

    /**
     * Position last handled by onPageSelectedAt. It starts at 0, so onPageSelected ignores a
     * selection of 0; initView therefore calls onPageSelectedAt(0) itself.
     */
    private var currentPosition: Int = 0

    // 激励视频是否已完成奖励校验
    private var rewardVerified = false

    /**
     * Both are -1 until onCheckMember stores the server's recall_member and share_member; while
     * either is -1 the start methods first ask the presenter via loadTask. Once set, making runs
     * directly when recall is not 1 and either share is not 1 or a reward was verified. Example:
     * recall 0, share 1 and no verified reward means a reward ad is needed first.
     */
    private var recallMember = -1
    private var shareMember = -1

    /**
     * Face image for single-face making; the reward-close handler and onCheckMember send it to
     * presenter.retryTaskUpload when api_type is 1.
     */
    private var faceFile: File? = null

    /** The template shown (PictureEffectResultListener reads it). */
    val reloadingBean: ReloadingBean? get() = changeFaceBean
    /**
     * Face image paths and face ids from multi-face selection; set by startMakeMultipleFace and
     * read with !! when api_type 2 or 5 submits, so they must be set before that path runs.
     */
    private var userFaceFiles: List<String>? = null
    private var multipleFaceFiles: List<String>? = null

    private var searchContent: String? = null

    /**
     * Either "face_video" or "face_effect", set by the start methods and forwarded to the VIP
     * center, pay request and making pages.
     */
    private var orderFrom = "face_video"

    private val adapter: ReloadingPreviewAdapter by lazy { ReloadingPreviewAdapter(this) }

    /**
     * Created on first use and bound to the activity lifecycle. Its load callback shows the ad as
     * soon as it loads, so loadRewardVideoAD only has to request one; a load failure hides the
     * loading popup that loadRewardVideoAD opened.
     */
    private val rewardManager: GMRewardADManager by lazy {
        val manager = GMRewardADManager(lifecycle)
        manager.setUserInfo(MMKVUtil.getDeviceNo(), AppPreferences.userToken)
        manager.setLoadCallback(object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() { showRewardAd() }
            override fun onRewardVideoCached() {}
            override fun onRewardVideoLoadFail(adError: AdError) {
                dismissLoading()
                ToastUtils2.showShort("视频加载失败，请稍后重试！")
            }
        })
        manager
    }

    /**
     * The menu flag picks the source: true opens the camera and false the gallery, both on the
     * picture-effect path used for api_type 3 and 4.
     */
    private val choiceFacePopup: ChoiceFaceXPopup by lazy {
        ChoiceFaceXPopup(this).apply {
            setOnMenuClickListener {
                if (it) {
                    startPictureEffectCamera()
                } else {
                    startPictureEffectGallery()
                }
            }
        }
    }

    /**
     * Shown when another task is being made (making status 2); the confirm button opens the
     * making-progress page, and the other button only closes the popup.
     */
    private val messagePopup: MessageXPopup by lazy {
        MessageXPopup(this).apply {
            setDialogContent("当前正在制作中,请稍后", "同时只能制作一个作品，当前有一个作品正在制作中，请稍作等待", "再等等", "查看制作进度")
            setFocusButton(false)
            setOnMessageClickListener { isSure ->
                if (isSure) {
                    this@apply.dismiss()
                    startVideoMakingActivity()
                } else {
                    this@apply.dismiss()
                }
            }
        }
    }

    /**
     * Screens are blocked from capture with FLAG_SECURE unless screenshots are allowed or the
     * debug setting is on. reloadingType 1 to 3 and 4 select different tracking page names; other
     * values set no tracking node.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!MMKVUtil.isAllowScreenshot() && !MMKVUtil.isShowSetUpDebug()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        when (intent.getIntExtra("reloadingType", 0)) {
            1, 2, 3 -> {
                // 制作生命周期埋点 - 换脸制作页
                Tracker.setPageTrackNode(
                    this,
                    PageTrackNode("page_name" to "facechange_make")
                )
            }

            4 -> {
                // 制作生命周期埋点 - 特效头像制作页
                Tracker.setPageTrackNode(
                    this,
                    PageTrackNode("page_name" to "effect_avatar_make")
                )
            }

            else -> {}
        }

        initView()
    }

    /**
     * Releases players of the video holders still bound, destroys every loaded draw ad and clears
     * temporary files.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseAdapterVideos()
        releaseDrawAds()
        StorageUtil.clearTempFiles()
    }

    /**
     * Pauses only the selected page's player and ad; other pages are not tracked here.
     */
    override fun onPause() {
        super.onPause()
        videoView?.pause()
        changeFaceDrawAd?.onPause()
    }

    override fun onResume() {
        super.onResume()
        immersionBar {
            statusBarDarkFont(false)
        }
        videoView?.resume()
        changeFaceDrawAd?.resume()
    }

    override fun getActivity(): Activity = this

    /**
     * Inverts the base class default, so this page asks for light status-bar text.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return !super.isStatusBarDarkFont()
    }

    /**
     * Reads the intent and builds the pager. A missing or empty list shows a toast and finishes
     * before any other state is set. When the intent says there is no previous or next page, the
     * matching paging state starts as "nothing more", so the loaders never request that direction.
     */
    private fun initView() {
        val reloadingMultitypeBeanList =
            intent.getSerializableExtra("reloadingMultitypeBeanList") as List<ReloadingMultitypeBean>?
        if (reloadingMultitypeBeanList.isNullOrEmpty()) {
            ToastUtils2.showShort("数据异常，请稍后再试")
            finish()
            return
        }
        pageFrom = intent.getIntExtra("pageFrom", 0)
        changeFaceType = intent.getIntExtra("changeFaceType", 1)
        openingRecordIndex = intent.getLongExtra("tabId", 0)
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        specialId = intent.getLongExtra("specialId", -1)
        lastReviewVideoId = intent.getLongExtra("lastReviewVideoId", 1L)
        lastReviewVideoWeigh = intent.getIntExtra("lastReviewVideoWeigh", 1)
        searchContent = intent.getStringExtra("searchContent")
        if (!hasPrePage) {
            prePageState = POP_AT_REVIEW
        }
        if (!hasNextPage) {
            resultCode = FROM_FACE
        }
        // Ad slots (dataType -2) start their ad request now; the ad fills in asynchronously on the
        // bean.
        reloadingMultitypeBeanList.forEach {
            if (it.dataType == -2) {
                addDrawAd(it)
            }
        }
        setupPager(reloadingMultitypeBeanList)
        // 弹出沉浸做图引导弹窗
        if (MMKVUtil.isFirstStartVIPCenterCache()) {
            // 标记已弹出提示
            MMKVUtil.setFirstStart(false)
            showGuidePopup()
        }
        // Checked on every open; this method does not clear the course flag, unlike the guide flag
        // above.
        showCourseIfNeeded()
        val startPosition = intent.getIntExtra("startPosition", 0)
        // Posted so the pager has laid out its pages first. Position 0 is already current, so
        // setCurrentItem would not trigger onPageSelected and currentPosition would also skip it;
        // hence the direct call.
        binding.viewPager.post {
            if (startPosition == 0) {
                onPageSelectedAt(0)
            } else {
                binding.viewPager.setCurrentItem(startPosition, false)
            }
        }
    }

    /**
     * Only holders still bound are found by position; positions scrolled out of the pager return
     * null and are skipped.
     */
    private fun releaseAdapterVideos() {
        for (i in 0 until adapter.getData().size) {
            val viewHolder = recyclerView!!.findViewHolderForAdapterPosition(i)
            if (viewHolder is ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) {
                viewHolder.binding.itemVideoView.release()
            }
        }
    }

    /**
     * Covers every ad slot in the adapter, including ones added later by paging.
     */
    private fun releaseDrawAds() {
        adapter.getData().forEach {
            if (it.dataType == -2) {
                it.gmDrawAd?.destroy()
            }
        }
    }

    /**
     * 为信息流广告位加载 Draw 广告
     */
    private fun addDrawAd(reloadingMultitypeBean: ReloadingMultitypeBean) {
        // Each ad slot gets its own manager and request, and the first returned ad is stored on
        // the bean. A failure leaves gmDrawAd null, so that page shows no ad. An ad that arrives
        // after its page was already selected is attached only when the page is selected again.
        val manager = GMDrawADManager(this)
        manager.setDrawAdLoadCallback(object : GMDrawAdLoadCallback {
            override fun onAdLoadSuccess(ads: List<GMDrawAd>) { reloadingMultitypeBean.gmDrawAd = ads.firstOrNull() }
            override fun onAdLoadFail(adError: AdError) {}
        })
        manager.requestAd(MMKVUtil.getDrawAdUnitId())
    }

    /**
     * 显示沉浸效果引导弹窗
     */
    private fun showGuidePopup() {
        // Built with a fresh popup each call, destroyed on dismiss, and closable only from inside
        // the popup, not by back press or an outside tap.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getContextColor(this, com.elvivan.module.function.R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ImmersivePreviewGuideXPopup(this))
            .show()
    }

    /**
     * 显示换脸教程
     */
    private fun showCourseIfNeeded() {
        if (MMKVUtil.isOpenCustomFaceFromUserGalleryDelegate()) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ChangeFaceCourseXPopup(this))
                .show()
        }
    }

    /**
     * 配置 ViewPager 和适配器
     *
     * @param list 预览列表
     */
    private fun setupPager(list: List<ReloadingMultitypeBean>) {
        // Every making callback below checks in the same order: no current template shows a toast;
        // a making status of 2 shows messagePopup; an enabled free limit with a non-VIP user and 0
        // free uses sends the user to login and the VIP center; otherwise making starts. The type
        // 3 and type 4 callbacks skip the making-status check.
        adapter.replaceData(list)
        adapter.setOnAddClickListener { onBackPressed() }
        // Forwards the item action with the template of the selected page; ad pages leave
        // changeFaceBean unchanged, so it is the last template page selected.
        adapter.setOnItemClickListener { action ->
            if (changeFaceBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
            } else {
                presenter.onReloadingItem(action, changeFaceBean!!)
            }
        }
        // Users who still need to log in go to the login page; others open the share-user page.
        adapter.setOnDeleteClickListener {
            if (MMKVUtil.isNeedLogin()) {
                navigateTo(this, "/common/BindMobileLoginActivity")
            } else {
                navigateTo(this, "/function/home/ShareUserActivity")
            }
        }
        // In both listeners true means camera and false gallery.
        adapter.setOnWarningAgreeListener {
            if (it) {
                startChangeFaceCamera()
            } else {
                startChangeFaceGallery()
            }
        }
        adapter.setOnGalleryClickListener {
            if (it) {
                startChangeFaceCamera()
            } else {
                startChangeFaceGallery()
            }
        }
        adapter.setOnFaceSelectedListener { file ->
            if (changeFaceBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
            } else if (MMKVUtil.getMakingStatus() == 2) {
                showMakingMessagePopup()
            } else if (MMKVUtil.isFreeLimitEnabled() && !MMKVUtil.isVIP() && MMKVUtil.getFreeCount() == 0) {
                startVIPCenterAfterLogin()
            } else {
                startMakeVideoFace(file)
            }
        }
        adapter.setOnMultipleFaceChangeListener { faceImageFileList, faceIdList ->
            if (changeFaceBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
            } else if (MMKVUtil.getMakingStatus() == 2 && changeFaceBean!!.api_type == 5) {
                showMakingMessagePopup()
            } else if (MMKVUtil.isFreeLimitEnabled() && !MMKVUtil.isVIP() && MMKVUtil.getFreeCount() == 0) {
                startVIPCenterAfterLogin()
            } else {
                startMakeMultipleFace(faceImageFileList, faceIdList)
            }
        }
        adapter.setOnType3ClickListener {
            if (changeFaceBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
            } else if (MMKVUtil.isFreeLimitEnabled() && !MMKVUtil.isVIP() && MMKVUtil.getFreeCount() == 0) {
                startVIPCenterAfterLogin()
            } else {
                startMakeEffectAvatar()
            }
        }
        adapter.setOnType4ClickListener {
            if (changeFaceBean == null) {
                ToastUtils2.showShort("数据异常，请稍后再试")
            } else if (MMKVUtil.isFreeLimitEnabled() && !MMKVUtil.isVIP() && MMKVUtil.getFreeCount() == 0) {
                startVIPCenterAfterLogin()
            } else {
                startMakeAIPaint()
            }
        }
        // One offscreen page on each side keeps the neighbours bound, so
        // findViewHolderForAdapterPosition can find them during page changes and
        // releaseAdapterVideos can release them.
        val viewPager = binding.viewPager
        // 设置 ViewPager 适配器
        viewPager.adapter = adapter
        // 设置离屏页面数量为 1，预加载相邻页面
        viewPager.offscreenPageLimit = 1
        // Works out the swipe direction: the page where the drag began is saved, and any scroll
        // report for another position marks the swipe as backward when that position is lower.
        // Example: a drag from page 7 that reports position 6 sets isScrollBack. Only drags update
        // these values, so a programmatic page change keeps the last drag's direction.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // 开始拖动时所在的页面
            var dragStartPosition = 0

            // 是否向前翻页
            var isScrollBack = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartPosition = binding.viewPager.currentItem
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == dragStartPosition) {
                    return
                }
                isScrollBack = position < dragStartPosition
            }

            // Repeated selections of the current page are ignored. The page setup is posted so the
            // new holder is bound. A backward swipe that lands within the first 11 positions (0 to
            // 10) loads the previous page and skips the next-page check. Otherwise, landing within
            // the last 10 positions loads the next page. Example: with 30 items, selecting 20 or
            // higher triggers it.
            override fun onPageSelected(position: Int) {
                if (position == currentPosition) {
                    return
                }
                binding.viewPager.post { onPageSelectedAt(position) }
                if (isScrollBack && position <= 10) {
                    // The first template entry is the anchor whose id and weigh tell the presenter
                    // where the previous page ends; if there is no template entry, nothing is
                    // requested.
                    val bean = adapter.findFirstReloadingBean()
                    if (bean != null) {
                        loadDirection = 2
                        loadPrePage(bean)
                    }
                    return
                }
                if (position >= adapter.getData().size - 10) {
                    val bean = adapter.findLastReloadingBean()
                    if (bean != null) {
                        loadDirection = 3
                        loadNextPage(bean)
                    }
                }
            }
        })
        // 获取 ViewPager2 内部的 RecyclerView
        recyclerView = viewPager.getChildAt(0) as RecyclerView
    }

    /**
     * 页面切换后暂停上一页内容并开始播放当前页
     *
     * @param position 新页面的位置
     */
    private fun onPageSelectedAt(position: Int) {
        // Resets the retry count and the reward flag, so a reward watched for one template does
        // not unlock another. It detaches the previous player and ad before looking at the new
        // page. If the holder is not bound yet, it returns before updating currentPosition, so a
        // later selection of the same position is not ignored.
        presenter.resetRetryTotalCount()
        rewardVerified = false
        videoView?.pause()
        videoView = null
        changeFaceDrawAd?.expressView?.removeFromParent()
        changeFaceDrawAd = null
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val bean = adapter.getItemAt(position)
        if (holder is ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) {
            changeFaceBean = bean.reloadingBean
            val view = holder.binding.itemVideoView
            view.resume()
            videoView = view
        } else if (holder is ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder) {
            // Picture pages have no player, so videoView stays null after the reset above.
            changeFaceBean = bean.reloadingBean
        } else if (holder is GMDrawADPreviewViewHolder) {
            val gmDrawAd = bean.gmDrawAd
            changeFaceDrawAd = gmDrawAd
            // The container is emptied first so a reused holder never shows two ad views.
            if (gmDrawAd?.expressView != null) {
                val container = holder.binding.adContainerView
                container.removeAllViews()
                container.addView(changeFaceDrawAd?.expressView)
            }
        }
        currentPosition = position
    }

    /**
     * Runs only when previous-page state is 4 (idle with more) and no next-page request is in
     * flight (resultCode not 1). It marks the request in flight with 1, then pageFrom picks the
     * presenter call and its anchor arguments. showReloadingList moves the state to 4 or 5 when
     * the answer arrives.
     */
    private fun loadPrePage(bean: ReloadingBean) {
        if (prePageState == 4 && resultCode != 1) {
            prePageState = 1
            when (pageFrom) {
                1 -> presenter.loadSpecialPreviewPage(changeFaceType, openingRecordIndex, loadDirection, bean.customBusinessId)
                2 -> presenter.cancelTaskChunk(specialId, bean.customBusinessId, loadDirection, bean.weigh)
                3 -> presenter.queryTaskState(bean.collection_id, collectionType, loadDirection)
                4 -> presenter.uploadTaskChunk(bean.customBusinessId, loadDirection, bean.weigh, lastReviewVideoId, lastReviewVideoWeigh)
                5 -> presenter.createTask(searchContent, lastReviewVideoId, loadDirection)
            }
        }
    }

    /**
     * The mirror of loadPrePage: runs only from resultCode 2 while no previous-page request is in
     * flight, and sets resultCode to 1 until showReloadingList sets 2 or 3.
     */
    private fun loadNextPage(bean: ReloadingBean) {
        if (resultCode == 2 && prePageState != 1) {
            resultCode = 1
            when (pageFrom) {
                1 -> presenter.loadSpecialPreviewPage(changeFaceType, openingRecordIndex, loadDirection, bean.customBusinessId)
                2 -> presenter.cancelTaskChunk(specialId, bean.customBusinessId, loadDirection, bean.weigh)
                3 -> presenter.queryTaskState(bean.collection_id, collectionType, loadDirection)
                4 -> presenter.uploadTaskChunk(bean.customBusinessId, loadDirection, bean.weigh, lastReviewVideoId, lastReviewVideoWeigh)
                5 -> presenter.createTask(searchContent, lastReviewVideoId, loadDirection)
            }
        }
    }

    /**
     * With face detection on, the image is compressed and uploaded, and onFileUploaded later saves
     * it by api_type. With it off, a copy is saved directly: api_type 3 through saveTaskFile, 4
     * through saveTaskResult; other api_types do nothing. A path that does not exist shows a
     * toast.
     */
    private fun startPictureEffectGallery() {
        PictureSelectorUtil.startGallery(this) {
            val path = if (MMKVUtil.isFaceDetectEnabled()) {
                ImageUtil.compressImage(this, it, Bitmap.CompressFormat.JPEG)
            } else {
                ImageUtil.copyImage(this, it)
            }
            if (FileUtils.isFileExists(path)) {
                if (MMKVUtil.isFaceDetectEnabled()) {
                    presenter.uploadTaskFile(File(path))
                } else if (changeFaceBean!!.api_type == 3) {
                    faceFile = File(path)
                    val bean = changeFaceBean!!
                    presenter.saveTaskFile(bean.id, bean.data_type, faceFile!!)
                } else if (changeFaceBean!!.api_type == 4) {
                    faceFile = File(path)
                    val bean = changeFaceBean!!
                    presenter.saveTaskResult(bean.id, faceFile!!)
                }
            } else {
                ToastUtils2.showShort("图片获取失败，请稍后再试")
            }
        }
    }

    private fun startChangeFaceGallery() {
        PictureSelectorUtil.startGallery(this) {
            // When neither face detection nor face check is on, the copied image refreshes the
            // adapter at once. Otherwise it is compressed and uploaded, and the refresh happens in
            // onFileUploaded's default branch.
            val path = if (!MMKVUtil.isFaceDetectEnabled() && !MMKVUtil.isFaceCheckEnabled()) {
                ImageUtil.copyImage(this, it)
            } else {
                ImageUtil.compressImage(this, it, Bitmap.CompressFormat.JPEG)
            }
            if (FileUtils.isFileExists(path)) {
                if (!MMKVUtil.isFaceDetectEnabled() && !MMKVUtil.isFaceCheckEnabled()) {
                    adapter.refreshAfterFaceChange(File(path), changeFaceBean)
                } else {
                    presenter.uploadTaskFile(File(path))
                }
            } else {
                ToastUtils2.showShort("添加失败")
            }
        }
    }

    @Permissions(
        value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * The first captured item's real path is uploaded whatever the face-detection setting; an
     * empty result or a missing path does nothing.
     */
    private fun startPictureEffectCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.realPath ?: return
                    presenter.uploadTaskFile(File(path))
                }

                override fun onCancel() {}
            })
    }

    @Permissions(
        value = [Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于拍摄并保存照片"
    )
    /**
     * Unlike the gallery path, a camera shot refreshes the adapter directly, without upload or
     * face check.
     */
    private fun startChangeFaceCamera() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.realPath ?: return
                    adapter.refreshAfterFaceChange(File(path), changeFaceBean)
                }

                override fun onCancel() {}
            })
    }

    /**
     * 启动开通会员页面
     */
    @SingleClick
    private fun startVIPCenterActivity() {
        // Hides loading first. When login is required before paying and the user is not logged in,
        // it opens login and, on success, calls itself again only if the user is still not VIP
        // with 0 free uses. Otherwise it starts the pay request or the VIP center page.
        dismissLoading()
        if (MMKVUtil.isLoginBeforePay() && MMKVUtil.isNeedLogin()) {
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK && !MMKVUtil.isVIP() && MMKVUtil.getFreeCount() == 0) {
                    startVIPCenterActivity()
                }
            }
            return
        }
        if (MMKVUtil.isSdkPay()) {
            PayRequest(this)
                .appName(getString(com.elvivan.module.res.R.string.build_app_name))
                .userId(MMKVUtil.getUserId().toString())
                .channel(MMKVUtil.getChannel())
                .payType(1)
                .pageName("AI换脸视频预览页")
                .functionName("AI换脸制作")
                .start(object : PayResultListener {
                    // Pay result -2 falls back to the VIP center page; 0 records membership status
                    // 1 and flags the change; any other code does nothing here.
                    override fun onResult(code: Int) {
                        if (code != -2) {
                            if (code == 0) {
                                MMKVUtil.setMemberStatus(1)
                                MMKVUtil.setMemberChanged(true)
                            }
                        } else {
                            navigateTo(
                                this@ReloadingPreviewActivity, "/common/VIPCenterActivity",
                                bundleOf("isCustomAnim" to true, "orderFrom" to orderFrom)
                            )
                            overridePendingTransition(
                                com.elvivan.module.common.R.anim.activity_anim_up_in,
                                com.elvivan.module.common.R.anim.activity_anim_silent
                            )
                        }
                    }
                })
        } else {
            // 跳转开通VIP
            val intent = Intent(this, VIPCenterActivity::class.java)
            intent.putExtra("isCustomAnim", true)
            intent.putExtra("orderFrom", orderFrom)
            // A RESULT_OK return closes the reminder popup; any other result shows it again, so
            // leaving the VIP page without paying brings back the choice between an ad and VIP.
            startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    irremovable?.dismiss()
                } else {
                    showVIPRemindPopup()
                }
            }
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }

    /**
     * Used by the adapter's free-limit gates. After login it opens the VIP center only if the user
     * is still not VIP with 0 free uses. Unlike startVIPCenterActivity, nothing reopens the
     * reminder when the user returns.
     */
    private fun startVIPCenterAfterLogin() {
        if (MMKVUtil.isNeedLogin()) {
            startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK && !MMKVUtil.isVIP() && MMKVUtil.getFreeCount() == 0) {
                    openVIPCenter()
                }
            }
        } else {
            openVIPCenter()
        }
    }

    /**
     * Same pay flow as startVIPCenterActivity, without the login check and without a result
     * handler on the plain VIP center route.
     */
    private fun openVIPCenter() {
        if (MMKVUtil.isSdkPay()) {
            PayRequest(this)
                .appName(getString(com.elvivan.module.res.R.string.build_app_name))
                .userId(MMKVUtil.getUserId().toString())
                .channel(MMKVUtil.getChannel())
                .payType(1)
                .pageName("AI换脸视频预览页")
                .functionName("AI换脸制作")
                .start(object : PayResultListener {
                    override fun onResult(code: Int) {
                        if (code != -2) {
                            if (code == 0) {
                                MMKVUtil.setMemberStatus(1)
                                MMKVUtil.setMemberChanged(true)
                            }
                        } else {
                            navigateTo(
                                this@ReloadingPreviewActivity, "/common/VIPCenterActivity",
                                bundleOf("isCustomAnim" to true, "orderFrom" to orderFrom)
                            )
                            overridePendingTransition(
                                com.elvivan.module.common.R.anim.activity_anim_up_in,
                                com.elvivan.module.common.R.anim.activity_anim_silent
                            )
                        }
                    }
                })
        } else {
            navigateTo(this, "/common/VIPCenterActivity", bundleOf("isCustomAnim" to true, "orderFrom" to orderFrom))
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }

    // region 广告相关
    /**
     * 加载激励视频广告
     */
    @SingleClick
    private fun loadRewardVideoAD() {
        // The loading popup cannot be cancelled; it is hidden when the ad shows, fails to show,
        // errors or fails to load. The manager's load callback then calls showRewardAd.
        showLoadingPopup("正在加载", false)
        rewardManager.requestAd(this, MMKVUtil.getRewardAdUnitId())
    }

    /**
     * Does nothing unless an ad exists and is ready. The listener is attached just before each
     * show, so it always acts on the current changeFaceBean and the latest stored face data.
     */
    fun showRewardAd() {
        if (rewardManager.rewardAd != null) {
            val ad = rewardManager.rewardAd!!
            if (ad.isReady) {
                val manager = rewardManager
                manager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardClick() {}

                    override fun onRewardVerify(rewardItem: RewardItem) {
                        // The SDK's verification result decides, on close, whether making starts;
                        // it also counts in the start methods and onCheckMember until the next
                        // page change resets it.
                        rewardVerified = rewardItem.rewardVerify()
                    }

                    // Making starts only after a verified reward. The api_type branches mirror the
                    // direct paths, with 3 and 4 going on to the face picker as for a VIP. faceFile,
                    // userFaceFiles and multipleFaceFiles must be set by the start methods before
                    // the ad is loaded.
                    override fun onRewardedAdClosed() {
                        if (rewardVerified) {
                            changeFaceByRewardVideoXPopup?.dismiss()
                            irremovable?.dismiss()
                            val bean = changeFaceBean!!
                            when (bean.api_type) {
                                1 -> presenter.retryTaskUpload(faceFile, changeFaceBean!!.customBusinessId)
                                2, 5 -> presenter.submitTaskParams(
                                    changeFaceBean!!.api_type,
                                    userFaceFiles!!,
                                    multipleFaceFiles!!,
                                    changeFaceBean!!.project_id,
                                    changeFaceBean!!.model_id
                                )

                                3, 4 -> showPictureChoiceXPopup()
                            }
                            return
                        }
                        // An unverified close only shows this toast; the user must start again to
                        // get another ad.
                        ToastUtils2.showShort("亲~完整观看视频才能开始制作哦！")
                    }

                    override fun onRewardedAdShow() {
                        dismissLoading()
                    }

                    override fun onRewardedAdShowFail(adError: AdError) {
                        dismissLoading()
                        ToastUtils2.showShort("视频加载失败，请稍后重试！")
                    }

                    override fun onSkippedVideo() {}

                    override fun onVideoComplete() {}

                    override fun onVideoError() {
                        dismissLoading()
                        ToastUtils2.showShort("视频加载失败，请稍后重试！")
                    }
                })
                manager.rewardAd!!.showRewardAd(this)
            }
        }
    }

    /**
     * The popup is built once; its listener loads a reward ad only when the popup reports that the
     * user is not VIP.
     */
    private fun showRewardVideoPopup() {
        if (changeFaceByRewardVideoXPopup == null) {
            val popup = ChangeFaceByRewardVideoXPopup(this)
            popup.setOnStartChangeClickListener(object : ChangeFaceByRewardVideoXPopup.RewardListener {
                override fun onResult(isVip: Boolean) {
                    if (!isVip) {
                        loadRewardVideoAD()
                    }
                }
            })
            changeFaceByRewardVideoXPopup = popup
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(changeFaceByRewardVideoXPopup)
            .show()
    }
    // endregion

    /**
     * 显示选择人脸图片弹窗
     */
    @SingleClick
    private fun showPictureChoiceXPopup() {
        // Hides any loading popup first and does not open the picker a second time while it is
        // already showing.
        dismissLoading()
        if (choiceFacePopup.isShow()) {
            return
        }
        XPopup.Builder(this).asCustom(choiceFacePopup).show()
    }

    @SingleClick
    private fun startMakeAIPaint() {
        // Both effect entries mark the order as "face_effect" and ask the presenter for
        // membership; onCheckMember then opens the picker for a normal VIP, or else the VIP
        // center.
        orderFrom = "face_effect"
        presenter.loadTask()
    }

    @SingleClick
    private fun startMakeEffectAvatar() {
        orderFrom = "face_effect"
        presenter.loadTask()
    }

    @SingleClick
    private fun startMakeVideoFace(file: File?) {
        // Stores the face for later use by the reward-close handler or onCheckMember. While
        // membership is unknown it asks the presenter first. Once known: with recall 0 and share 0
        // it uploads at once; when a reward is needed, the very first time shows the explanation
        // popup and later times load the ad directly.
        orderFrom = "face_video"
        faceFile = file
        if (recallMember != -1 && shareMember != -1) {
            if (recallMember != 1 && (shareMember != 1 || rewardVerified)) {
                presenter.retryTaskUpload(file, changeFaceBean!!.customBusinessId)
                return
            }
            if (MMKVUtil.isFirstRewardVideo()) {
                MMKVUtil.setFirstRewardVideo(false)
                showRewardVideoPopup()
                return
            }
            loadRewardVideoAD()
            return
        }
        presenter.loadTask()
    }

    @SingleClick
    private fun startMakeMultipleFace(faceImageFileList: List<String>, faceIdList: List<String>) {
        // Same decision as startMakeVideoFace, but the direct path submits the face images and ids
        // through presenter.submitTaskParams.
        orderFrom = "face_video"
        this.userFaceFiles = faceImageFileList
        this.multipleFaceFiles = faceIdList
        if (recallMember != -1 && shareMember != -1) {
            if (recallMember != 1 && (shareMember != 1 || rewardVerified)) {
                val bean = changeFaceBean!!
                presenter.submitTaskParams(bean.api_type, faceImageFileList, faceIdList, changeFaceBean!!.project_id, changeFaceBean!!.model_id)
                return
            }
            if (MMKVUtil.isFirstRewardVideo()) {
                MMKVUtil.setFirstRewardVideo(false)
                showRewardVideoPopup()
                return
            }
            loadRewardVideoAD()
            return
        }
        presenter.loadTask()
    }

    private fun showMakingMessagePopup() {
        XPopup.Builder(this)
            .asCustom(messagePopup)
            .show()
    }

    /**
     * Built once with forced-payment and use-or-save options. Watching an ad and opening VIP
     * return false to the popup, and closing returns true. An already-showing reminder is not
     * shown again.
     */
    private fun showVIPRemindPopup() {
        if (irremovable == null) {
            val popup = IAAVIPOpenRemindXPopup(this)
            popup.setUseOrSaveFree(true)
            popup.setForcedPayment(true)
            popup.setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onWatchAd(): Boolean {
                    // 观看激励视频广告
                    loadRewardVideoAD()
                    return false
                }

                override fun onStartVip(): Boolean {
                    // 开通会员
                    startVIPCenterActivity()
                    return false
                }

                override fun onClose(): Boolean {
                    return true
                }
            })
            irremovable = popup
        }
        if (irremovable!!.isShow()) {
            return
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(irremovable)
            .show()
    }

    private fun startVideoMakingActivity() {
        // Records that a making task exists before opening the making page with the current
        // template, task and order source.
        MMKVUtil.hasMakingTask = true
        navigateTo(
            this, "/function/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to changeFaceBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 1,
                "orderFrom" to orderFrom
            )
        )
    }

    // region view相关
    override fun onTaskFailed(imageData: String?) {
        // Stores the returned image data for the effect making page, which is opened without a
        // task id.
        dismissLoading()
        MMKVUtil.setEffectImageData(imageData)
        navigateTo(
            this, "/function/reloading/ReloadingEffectMakingActivity",
            bundleOf("changeFaceBean" to changeFaceBean, "orderFrom" to orderFrom)
        )
    }

    /**
     * The presenter's package id is passed on as the making page's taskId.
     */
    override fun onTaskStarted(packageId: String) {
        navigateTo(
            this, "/function/reloading/ReloadingEffectMakingActivity",
            bundleOf("changeFaceBean" to changeFaceBean, "taskId" to packageId, "orderFrom" to orderFrom)
        )
    }

    /**
     * Answer to loadTask. For api_type 3 and 4, normal VIPs go to the face picker and others to
     * the VIP center. For 1, 2 and 5 the membership flags are stored and the making rule applied.
     * Example: api_type 1, recall 0, share 1, no verified reward, first ad ever gives the
     * explanation popup. Other api_types do nothing.
     */
    override fun onCheckMember(bean: CheckMemberBean) {
        when (changeFaceBean!!.api_type) {
            1, 2, 5 -> {}

            3, 4 -> {
                if (bean.isNormalVIP) {
                    showPictureChoiceXPopup()
                } else {
                    // 前往开通 VIP
                    startVIPCenterActivity()
                }
                return
            }

            else -> return
        }
        recallMember = bean.recall_member
        shareMember = bean.share_member
        if (recallMember != 1 && (shareMember != 1 || rewardVerified)) {
            if (changeFaceBean!!.api_type == 1) {
                presenter.retryTaskUpload(faceFile, changeFaceBean!!.customBusinessId)
            } else {
                presenter.submitTaskParams(
                    changeFaceBean!!.api_type,
                    userFaceFiles!!,
                    multipleFaceFiles!!,
                    changeFaceBean!!.project_id,
                    changeFaceBean!!.model_id
                )
            }
        } else if (MMKVUtil.isFirstRewardVideo()) {
            dismissLoading()
            MMKVUtil.setFirstRewardVideo(false)
            showRewardVideoPopup()
        } else {
            loadRewardVideoAD()
        }
    }

    override fun onChangeFaceTask(changeFaceTaskBean: ChangeFaceTaskBean?) {
        // A null task is ignored, so the making page is not opened.
        if (changeFaceTaskBean != null) {
            this.changeFaceTaskBean = changeFaceTaskBean
            // 跳转制作页
            startVideoMakingActivity()
        }
    }

    override fun onFileUploaded(slot: String?, file: File) {
        // For api_type 3 and 4 the uploaded face is saved to the template through the matching
        // presenter call; other types hide loading and show the face on the current page. Loading
        // is hidden only in that last branch.
        val currentChangeFaceBean = changeFaceBean!!
        when (currentChangeFaceBean.api_type) {
            3 -> {
                faceFile = file
                val bean = changeFaceBean!!
                presenter.saveTaskFile(bean.id, bean.data_type, faceFile!!)
            }

            4 -> {
                faceFile = file
                val bean = changeFaceBean!!
                presenter.saveTaskResult(bean.id, faceFile!!)
            }

            else -> {
                dismissLoading()
                adapter.refreshAfterFaceChange(file, changeFaceBean)
            }
        }
    }

    /**
     * Routes a saved file through onFileUploaded with no slot, so the same api_type branches
     * apply.
     */
    override fun onFileSaved(file: File) {
        onFileUploaded(null, file)
    }

    /**
     * Marks the caller's result as OK and rebinds item p with payload 105, letting the adapter
     * update that item without a full rebind.
     */
    override fun onProgress(p: Int) {
        setResult(Activity.RESULT_OK)
        adapter.notifyItemChanged(p, 105)
    }

    /**
     * loadDirection 3 means the answer is for the next page, anything else for the previous one.
     * Null data ends that direction. Otherwise the items are added at the end (false) or the front
     * (true), and the state returns to idle or "nothing more" from the server's flag. Example:
     * next-page data with hasNextTmp true gives resultCode 2, so reaching the end loads again;
     * false gives 3 and stops.
     */
    override fun showReloadingList(data: MutableList<ReloadingMultitypeBean>?, hasPreTmp: Boolean, hasNextTmp: Boolean) {
        hasPrePage = hasPreTmp
        hasNextPage = hasNextTmp
        // Ad slots in the new data start their ad requests before the items are inserted.
        data?.forEach {
            if (it.dataType == -2) {
                addDrawAd(it)
            }
        }
        if (loadDirection == 3) {
            // 加载下一页
            if (data == null) {
                hasNextPage = false
                resultCode = FROM_FACE
            } else {
                adapter.insertData(data, false)
                resultCode = if (hasNextTmp) FROM_EFFECT else FROM_FACE
            }
        } else {
            // 加载上一页
            if (data == null) {
                hasPrePage = false
                prePageState = POP_AT_REVIEW
            } else {
                adapter.insertData(data, true)
                prePageState = if (hasPreTmp) FROM_REMIND else POP_AT_REVIEW
            }
        }
    }

    /**
     * Shows the make-failed popup with state true; onTaskResumed shows the same popup with state
     * false. Both are closable only from inside and destroyed on dismiss.
     */
    override fun onTaskPaused() {
        // 换脸制作失败弹窗
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply { setMakeFailedState(true) })
            .show()
    }

    override fun onTaskResumed() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply { setMakeFailedState(false) })
            .show()
    }
    // endregion
}
