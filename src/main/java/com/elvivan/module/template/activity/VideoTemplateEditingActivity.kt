/*
 * Lets the user edit a video template before exporting it. An NvsTimeline is built from the
 * template id and the clip beans in the intent, shown in a live window with a millisecond seek
 * bar, and its clips are listed in a horizontal strip. fromType 1 takes the background-video path,
 * which swaps the first clip's file and adds an alpha effect. A second tap on a selected
 * replaceable clip opens replace or crop, and findClipInTimeline carries the result into the
 * timeline. Export first needs a member check or a verified rewarded ad, then compiles an mp4 and
 * reports through compile callbacks on the shared NvsStreamingContext.
 */
package com.elvivan.module.template.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.template.widget.dialog.VideoTemplateClipEditXPopup
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoClip
import util.ToastUtils2
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.template.R
import com.elvivan.module.template.adapter.VideoTemplateEditingClipAdapter
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.databinding.ActivityVideoTemplateEditingBinding
import com.elvivan.module.template.widget.dialog.VideoTemplateEditingGuideXPopup
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsTimeline
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Hashtable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.analytics.AnalyticsEvents
import core.aop.Permissions
import core.aop.SingleClick
import app.compile.TimeFormatter
import app.compile.VideoTemplateUtil
import app.network.AppPreferences
import tracking.TrackPage
import contract.VideoTemplateEditingContract
import ext.getContextColor
import app.ext.navigateTo
import template.presenter.VideoTemplateEditingPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import toast.ToastHelper
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * Forwards the clip-edit popup's two buttons to the activity. It carries the timeline clip the
 * popup was opened for, so the cut action knows which clip to crop.
 */
private class ClipEditCallback(val activity: VideoTemplateEditingActivity,
                               private val clip: NvsVideoClip) : VideoTemplateClipEditXPopup.ClipEditListener {
    override fun onNegativeClick() {
        activity.onClipEditCancel()
    }

    override fun onPositiveClick() {
        activity.onClipEditConfirm(clip)
    }
}

/**
 * Callable wrapper that returns the NvsStreamingContext instance each time it is invoked.
 */
private object StreamingContextProvider : () -> NvsStreamingContext? {
    override fun invoke(): NvsStreamingContext? {
        return NvsStreamingContext.getInstance()
    }

}


/**
 * Orders clips by in-point, then by track index.
 */
private object ClipOrderComparator : (CustomNvsTemplateFootageCorrespondingClipInfo?, CustomNvsTemplateFootageCorrespondingClipInfo?) -> Int {
    /**
     * The in-point difference is narrowed to Int and its sign decides the order; only a zero
     * difference falls through to track order. Example: in-points 2_000_000 and 5_000_000 give
     * -3_000_000, so clip1 comes first. Equal in-points on tracks 1 and 0 give 1, so clip2 comes
     * first. Both arguments must be non-null, or `!!` throws.
     */
    override fun invoke(clip1: CustomNvsTemplateFootageCorrespondingClipInfo?,
                        clip2: CustomNvsTemplateFootageCorrespondingClipInfo?): Int {
        val result = (clip1!!.inpoint - clip2!!.inpoint).toInt()
        return if (result == 0) clip1.trackIndex - clip2.trackIndex else result
    }
}

/**
 * Load callback for the rewarded ad. Nothing happens when the ad merely loads. Only once it is
 * cached is the loading dialog hidden and the ad shown. A load failure hides the dialog and shows
 * a toast instead.
 */
private class RewardAdLoadCallback(val activity: VideoTemplateEditingActivity)  : GMRewardedAdLoadCallback {
    override fun onRewardVideoAdLoad() {}

    override fun onRewardVideoCached() {
        activity.hideLoading()
        activity.showRewardAd()
    }

    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hideLoading()
        ToastUtils2.showToast("视频加载失败，请稍后重试！")
    }
}


/**
 * 视频模板编辑
 */
@AndroidEntryPoint
@Route(path = "/template/VideoTemplateEditingActivity")
class VideoTemplateEditingActivity : Hilt_VideoTemplateEditingActivity<ActivityVideoTemplateEditingBinding, VideoTemplateEditingContract.VideoTemplateEditingView, VideoTemplateEditingPresenter>(),
    VideoTemplateEditingContract.VideoTemplateEditingView, NvsStreamingContext.CompileCallback, NvsStreamingContext.CompileCallback2 {

    companion object {
        // What the permission aspect's closures run (VideoTemplateEditingClipInvocation, VideoTemplateEditingInvocation).
        @JvmStatic
        fun onClipClick(activity: VideoTemplateEditingActivity, nvsVideoClip: NvsVideoClip, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startMaterialCutActivity(nvsVideoClip)

        @JvmStatic
        fun onEditTemplate(activity: VideoTemplateEditingActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startMaterialSelectActivity()
    }
    private var templateBean: VideoTemplateBean? = null
    private var templateId: String? = null // 模板id
    private var clipBeans: List<VideoTemplateClipBean>? = null //视频片段集合
    private var timeline: NvsTimeline? = null // 时间线
    /**
     * Only read on the fromType 1 path, where it becomes the "Alpha File" of the first clip's
     * alpha effect.
     */
    private var bgBlackVideoPath: String? = "" // Alpha File路径

    /**
     * Lazy, so it is built from a timeline that already exists. Its first access is in
     * setupClipRecycler, after both init paths have checked timeline for null. Reading it earlier
     * would make `!!` throw.
     */
    private val videoClipCutAdapter: VideoTemplateEditingClipAdapter by lazy {
        VideoTemplateEditingClipAdapter(timeline!!)
    }

    private var exportPopup: ExportWaitingXPopup? = null // 导出等待弹窗
    /**
     * Set by the clip strip's item click. findCurrentBean reads it to locate the matching entry in
     * clipBeans.
     */
    private var currentClip: CustomNvsTemplateFootageCorrespondingClipInfo? = null // 当前模板视频裁剪片段
    /**
     * Read from the intent: 1 selects the background-video path and any other value the plain
     * template path. It decides the init path, the seek target on a clip tap, and which cut and
     * replace screens open.
     */
    private var fromType = 0 // 来源类型

    /**
     * Refreshes the selected row, then writes the edited bean's media into its timeline clip.
     */
    override fun onClipEdited(videoTemplateClipBean: VideoTemplateClipBean) {
        videoClipCutAdapter.notifyItemChanged(videoClipCutAdapter.selectedIndex)
        applyClipMedia(videoTemplateClipBean)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    // region 播放控制

    /**
     * 更新播放按钮图标
     * @param isPlaying 是否正在播放
     */
    private fun updatePlayButton(isPlaying: Boolean) {
        mBinding.videoPlayView.isSelected = isPlaying
    }

    /**
     * 切换播放/暂停状态
     * 根据引擎状态决定开始播放或暂停
     */
    private fun togglePlayback() {
        // isPlaying is true when the engine is not in playback, so this branch starts playing.
        // Times are in microseconds. Example: with a duration of 10_000_000 and a position of
        // 9_950_000, only 50_000 remain, which is within 100_000, so playback restarts from 0.
        val isPlaying = streamingContext.streamingEngineState != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK
        if (isPlaying) {
            // 开始播放
            var startTime = streamingContext.getTimelineCurrentPosition(timeline)
            val endTime = timeline!!.duration

            // 如果已接近结尾，从头开始播放
            if (endTime - startTime <= 100000L) {
                startTime = 0
            }

            streamingContext.playbackTimeline(
                timeline, startTime, endTime,
                NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE,
                true, 0
            )
            updatePlayButton(true)
        } else {
            // 暂停播放
            streamingContext.stop()
            updatePlayButton(false)
        }
    }

    /**
     * 设置播放相关回调
     */
    private fun setupPlaybackCallbacks() {
        // 播放控制回调
        streamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(nvsTimeline: NvsTimeline?) {}

            override fun onPlaybackStopped(nvsTimeline: NvsTimeline?) {
                updatePlayButton(false)
            }

            // At the end of playback the bar is pinned to its max. setupProgressBar set that max
            // from the same duration converted to milliseconds.
            override fun onPlaybackEOF(nvsTimeline: NvsTimeline?) {
                updatePlayButton(false)
                // 播放结束后进度条置于末尾
                mBinding.videoSeekBar.progress = (timeline!!.duration / 1000).toInt()
            }
        })

        // 扩展播放回调：实时更新进度
        streamingContext.setPlaybackCallback2 { _: NvsTimeline?, stamp: Long ->
            mBinding.videoSeekBar.progress = (stamp / 1000).toInt()
        }

        // 引擎状态回调
        streamingContext.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            // The button follows the engine state, so playback started or stopped from any path
            // keeps the icon in step.
            override fun onStreamingEngineStateChanged(status: Int) {
                updatePlayButton(status == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK)
            }

            override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline) {}
        })
    }

    /**
     * 设置视频预览滑动条
     */
    @SuppressLint("SetTextI18n")
    private fun setupProgressBar() {
        // 设置总时长
        mBinding.videoDuration.text = TimeFormatter.formatMillis(timeline!!.duration / 1000)
        // 设置初始播放时间
        mBinding.videoPlayDuration.text = "00:00"
        // 设置滑动条范围
        mBinding.videoSeekBar.max = (timeline!!.duration / 1000).toInt()
        // The bar works in milliseconds and the timeline in microseconds. Every progress change
        // updates the time label, including ones set from playback ticks, but only user drags
        // seek: progress 2_500 seeks to 2_500_000. Touching the bar toggles playback. A playing
        // timeline stops; a stopped one starts, and seekTo stops it again on the first user move
        // if the engine is then in playback.
        mBinding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.videoPlayDuration.text = TimeFormatter.formatMillis(progress.toLong())
                if (fromUser) {
                    seekTo(progress * 1000L)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                togglePlayback()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * 跳转到指定时间位置
     * @param position 目标时间（微秒）
     */
    private fun seekTo(position: Long) {
        // 如果正在播放，先停止
        if (timeline != null && streamingContext.streamingEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            // Playback is stopped before seeking, so the live window settles on the frame at the
            // requested position rather than playing on.
            streamingContext.stop(8)
        }

        // 跳转到指定位置
        streamingContext.seekTimeline(
            timeline, position,
            NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE,
            0
        )
    }

    /**
     * 在当前播放位置重新定位，刷新画面
     */
    private fun updateProgress() {
        // Seeking to the position already shown forces the live window to redraw. This is how file
        // changes from applyClipMedia, and a newly connected timeline, become visible.
        val currentPosition = streamingContext.getTimelineCurrentPosition(timeline)
        seekTo(currentPosition)
    }

    // endregion
    override fun onBackPressed() {
        // Back does not call super and routes to the main activity instead. The page_finish button
        // goes the same way through onClick.
        navigateTo(this, "/app/entrance/MainActivity")
    }

    @SingleClick
    override fun onClick(v: View) {
        // Once a rewarded ad has been verified in this activity, export skips the member check.
        // Otherwise the presenter checks membership and onMemberCheckResult decides what happens
        // next.
        val id = v.id
        if (id == R.id.page_finish) {
            onBackPressed()
        } else if (id == R.id.video_export) {
            // 导出视频
            if (rewardVerified) {
                videoTemplateExport()
            } else {
                presenter.checkMemberStatus()
            }
        } else if (id == R.id.video_play_view) {
            // 播放/暂停
            togglePlayback()
        }
    }

    /**
     * Runs both on success and on cancel. The compile configuration set for this export is cleared
     * first. A cancelled export deletes its partial file. A finished one is copied into the
     * gallery before the success page opens with the file path.
     */
    override fun onCompileCompleted(timeline: NvsTimeline?, isCancelled: Boolean) {
        // 隐藏导出进度弹窗
        exportPopup?.dismiss()

        streamingContext.setCompileConfigurations(null)

        if (isCancelled) {
            FileUtils.delete(outputPath)
            return
        }

        if (MediaStoreUtil.saveVideoToGallery(this, outputPath)) {
            // 跳转保存成功页
            navigateTo(this,
                "/template/VideoTemplateSaveSuccessActivity",
                bundleOf("videoDesPath" to outputPath),
                true
            )
        } else {
            ToastHelper.show("保存失败")
        }
    }

    /**
     * videoTemplateExport also calls this directly when compileTimeline returns false, so the wait
     * popup closes on that path too.
     */
    override fun onCompileFailed(timeline: NvsTimeline?) {
        ToastHelper.show("保存失败")
        exportPopup?.dismiss()
    }

    override fun onCompileFinished(nvsTimeline: NvsTimeline?) {

    }

    /**
     * exportPopup is null once the popup has been dismissed, so any progress reported after that
     * is dropped.
     */
    override fun onCompileProgress(timeline: NvsTimeline?, progress: Int) {
        exportPopup?.setProgress(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is set only when
        // privacy has not been agreed and this is not the first launch.
        if (!MMKVUtil.isPrivacyAgreed() && !MMKVUtil.isFirstLaunch()){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(this, PageTrackNode(this, TrackPage.pageParams(), "page_name" to "template_friends_save"))
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The streaming context is a shared instance that outlives this activity, so the compile
        // callbacks that point at this activity are detached here.
        StorageUtil.clearTempFiles()
        // 清理合成回调
        streamingContext.setCompileCallback2(null)
        streamingContext.setCompileCallback(null)
        VideoTemplateUtil.clearRemovedTrackCounts()
    }

    override fun onPause() {
        super.onPause()
        // 暂停播放
        streamingContext.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // The status bar is set up in onResume, so it is applied again each time the screen
        // returns to the front, for example after the crop or VIP screens.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    /**
     * Set only from the rewarded ad's verify callback. It is never reset afterwards, so once true
     * it lets the export button bypass the member check for the rest of the activity's life.
     */
    private var rewardVerified = false // 奖励是否验证通过

    /**
     * A null result means the check failed. A normal VIP exports at once. Anyone else goes to the
     * subscribe helper when the subscribe-tip flag is set, or otherwise to the VIP reminder popup
     * with the server's content text.
     */
    override fun onMemberCheckResult(memberValue: CheckMemberBean?) {
        // 检查会员状态
        if (memberValue == null) {
            ToastHelper.show("会员状态异常，请稍后再试")
            return
        }

        if (memberValue.isNormalVIP) {
            // 是正常VIP，直接导出视频
            videoTemplateExport()
        } else {
            if (MMKVUtil.isShowSubscribeTip()) {
                val alriTiaHelper = AlriTiaHelper(this)
                alriTiaHelper.setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                    .setUserMobile(MMKVUtil.getUserNumber().toString())
                    .setUserLoginType(MMKVUtil.getLoginType())
                    .setPopStyle(4)
                    .setCurrentPageName("视频模板编辑页")
                    .setUseFunction("导出视频")
                    .subscribe(object : SubscribeStatusListener {
                        // Only statuses 0 and -2 are handled. Status 0 records subscribe type 1
                        // and keeps the tip flag on; -2 opens the VIP center. Any other status
                        // does nothing, and no status on this path starts the export by itself.
                        override fun onStatusChanged(status: Int) {
                            when (status) {
                                0 -> {
                                    MMKVUtil.setSubscribeType(1)
                                    MMKVUtil.setShowSubscribeTip(true)
                                }

                                -2 -> {
                                    startVIPCenterActivity()
                                }
                            }
                        }
                    })
            } else {
                // 不是VIP，弹出VIP开通弹窗
                showVipRemind(memberValue.content)
            }
        }
    }

    /**
     * Rebuilt with a timestamp for each export. The compile callbacks read it to delete, save or
     * pass on the file.
     */
    private var outputPath: String = "" // 导出视频路径

    /**
     * Created once by showVipRemind and then reused. It is dismissed when the VIP center returns
     * OK or a rewarded ad is verified.
     */
    private var vipRemindPopup: VIPOpenRemindXPopup? = null // VIP提醒弹窗

    private val streamingContext: NvsStreamingContext by lazy {
        NvsStreamingContext.getInstance()
    }

    /**
     * Built on first use by loadRewardAd and tied to the activity lifecycle. It carries the user
     * id, the token, and the load callback that shows the ad once it is cached.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(MMKVUtil.userId, AppPreferences.userToken2)
            setLoadCallback(RewardAdLoadCallback(this@VideoTemplateEditingActivity))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initView() {
        // All extras are read before a path is chosen. The nullable casts give null when an extra
        // is missing, and both init paths then reject that input.
        templateId = intent.getStringExtra("templateId")
        templateBean = intent.getSerializableExtra("videoTemplateBean") as VideoTemplateBean?
        clipBeans = intent.getSerializableExtra("beanList") as MutableList<VideoTemplateClipBean>?
        fromType = intent.getIntExtra("fromType", 0)

        if (fromType == 1) {
            initEditWithBgVideo()
        } else {
            initNewTemplate()
        }

        // 显示引导（仅首次）
        if (MMKVUtil.isShowTemplateGuide()) {
            showGuidePopup()
            // The guide flag is cleared right after the popup is shown, so later visits skip it.
            MMKVUtil.setShowTemplateGuide(false)
        }
    }

    /** 带背景视频的模板初始化 */
    private fun initEditWithBgVideo() {
        bgBlackVideoPath = intent.getStringExtra("bgBlackVideoPath")
        // Each required input is checked up front. finish() does not stop this method, so the
        // return after it keeps the timeline from being built on bad data.
        if (StringUtils.isEmpty(bgBlackVideoPath) || StringUtils.isEmpty(templateId) || templateBean == null || clipBeans.isNullOrEmpty()) {
            ToastHelper.show("素材有误，请稍后再试")
            finish()
            return
        }
        loadTemplateTimeline()
        // A null timeline from loadTemplateTimeline closes the screen in the same way.
        if (timeline == null) {
            ToastHelper.show("素材有误，请稍后再试")
            finish()
            return
        }
        // The seek bar, the clip strip and the playback callbacks all read timeline, so they are
        // set up only after it exists.
        setupProgressBar()
        setupClipRecycler()
        setupPlaybackCallbacks()
    }

    /**
     * 加载视频模板文件创建原始时间线
     */
    private fun loadTemplateTimeline() {
        // The size change is posted and runs after layout, so the window's measured height is
        // available to it.
        adjustLiveWindowSize()
        val fis = ArrayList<NvsStreamingContext.templateFootageInfo>()
        for (fi in clipBeans!!) {
            val templateFootageInfo = NvsStreamingContext.templateFootageInfo()
            templateFootageInfo.footageId = fi.getFootageId()
            templateFootageInfo.filePath = fi.getFilePath()
            fis.add(templateFootageInfo)
        }
        // The footage ids and paths from the beans are handed to createTimeline together with the
        // template id.
        timeline = streamingContext.createTimeline(templateId, fis)
        if (timeline == null) {
            return
        }
        // Only clip 0 of the track named by the first bean's track index is changed. Its file is
        // swapped for the template's video_cut_origin_file, its audio is muted, and a built-in
        // "Set Alpha" effect is added that takes its alpha from bgBlackVideoPath.
        val videoTrack = timeline!!.getVideoTrackByIndex(clipBeans!![0].getTrackIndex())
        if (videoTrack != null) {
            val clip = videoTrack.getClipByIndex(0)
            clip.changeFilePath(templateBean?.video_cut_origin_file)
            clip.setVolumeGain(0.0f, 0.0f)
            val alphaFx = clip.insertRawBuiltinFx(
                "Set Alpha",
                0,
                0,
                -1
            )
            alphaFx.setStringVal("Alpha File", bgBlackVideoPath)
            alphaFx.setBooleanVal("Clip Trim Used", true)
        }

        mBinding.liveWindow.setOnClickListener {
            togglePlayback()
        }
        // 连接timeline到窗口，渲染显示
        streamingContext.connectTimelineWithLiveWindowExt(timeline, mBinding.liveWindow)
        // 刷新当前画面
        updateProgress()
        // After the timeline is connected to the live window and the current frame is redrawn,
        // playback starts by itself.
        togglePlayback()
    }

    /** 初始化新模板 */
    private fun initNewTemplate() {
        if (StringUtils.isEmpty(templateId) || templateBean == null || clipBeans.isNullOrEmpty()) {
            ToastHelper.show("素材有误，请稍后再试")
            finish()
            return
        }
        createTimelineFromBeans()
        if (timeline == null) {
            ToastHelper.show("素材有误，请稍后再试")
            finish()
            return
        }
        setupProgressBar()
        setupClipRecycler()
        setupPlaybackCallbacks()
    }

    /**
     * 配置片段列表
     */
    private fun setupClipRecycler() {
        // These three views are the ones onClick dispatches on.
        setOnClickListener(mBinding.pageFinish, mBinding.videoExport, mBinding.videoPlayView)

        videoClipCutAdapter.setOnItemClickListener { _, view, position ->
            videoClipCutAdapter.selectedIndex = position
            // previousIndex is read before it is updated, so the check below can tell a repeat tap
            // from a new selection.
            val previousIndex = videoClipCutAdapter.previousIndex
            // A null item, or a clip that cannot be found in the timeline, ends the handler with
            // selectedIndex already moved.
            currentClip =
                videoClipCutAdapter.data[position] ?: return@setOnItemClickListener

            val clip = videoClipCutAdapter.findClip(currentClip!!) ?: return@setOnItemClickListener
            // 跳转至视频片段首帧
            if (fromType == 1) {
                // On the background-video path every tap seeks to 300_000 microseconds (0.3 s)
                // while the bar shows 0. Otherwise the preview jumps to the clip's real in-point,
                // shown on the bar in milliseconds.
                seekTo(300e3.toLong())
                mBinding.videoSeekBar.progress = 0
            } else {
                seekTo(currentClip!!.realInPoint)
                mBinding.videoSeekBar.progress = (currentClip!!.realInPoint / 1000).toInt()
            }
            // 是否可替换的素材
            if (!currentClip!!.canReplace) {
                // Clips that cannot be replaced are only previewed. They are still recorded as
                // previous, so a later tap on a replaceable clip counts as a new selection.
                videoClipCutAdapter.previousIndex = position
                return@setOnItemClickListener
            }
            // 滚动到当前选中位置
            mBinding.clipRecyclerView.scrollToPosition(position)
            // The edit popup opens only on a second tap of the same item. Example: with previous
            // at 2, tapping 3 just seeks; tapping 3 again opens the popup above it.
            if (previousIndex == position) {
                showClipEditXPop(view, clip)
            }
            videoClipCutAdapter.previousIndex = position
        }

        // 设置布局管理器和适配器
        val recyclerView = mBinding.clipRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = videoClipCutAdapter

        // 设置间距
        val decoration = SpacesItemDecoration(this, 0)
        val space = me.charity.core.R.dimen.dp_7
        decoration.setParams(R.color.transparent, space, space, space)
        recyclerView.addItemDecoration(decoration)

        // 加载数据并默认选中第一个可替换的片段
        videoClipCutAdapter.setList(clips)
        // The first replaceable clip starts as both selected and previous, so a single tap on it
        // opens the edit popup at once. If no clip is replaceable, both indexes keep the adapter's
        // defaults.
        val index = videoClipCutAdapter.data.indexOfFirst { it.canReplace }
        if (index != -1) {
            videoClipCutAdapter.selectedIndex = index
            videoClipCutAdapter.previousIndex = index
        }
    }

    /**
     * 获取模板视频裁剪片段
     */
    private val clips: List<CustomNvsTemplateFootageCorrespondingClipInfo>
        get() {
            // Recomputed from the template's footage list on every read. Footage of type 3 is
            // skipped. Each remaining footage's corresponding clip infos are wrapped and given
            // that footage's timeline index paths and replace flag, then the whole list is sorted
            // by realInPoint. An empty footage list yields an empty list.
            val clips: MutableList<CustomNvsTemplateFootageCorrespondingClipInfo> = ArrayList()
            val footageDescs = VideoTemplateUtil.loadTemplateFootages(
                streamingContext,
                templateId
            )
            if (footageDescs.isEmpty()) {
                return clips
            }
            for (fi in footageDescs) {
                if (fi.type == 3) {
                    continue
                }
                val footageClipInfos: MutableList<CustomNvsTemplateFootageCorrespondingClipInfo> = ArrayList()
                val clipInfos = fi.correspondingClipInfos
                for (ci in clipInfos) {
                    val footageClipInfo = CustomNvsTemplateFootageCorrespondingClipInfo()
                    footageClipInfo.setNvsTemplateFootageCorrespondingClipInfo(ci)
                    footageClipInfos.add(footageClipInfo)
                }
                for (footageClipInfo in footageClipInfos) {
                    footageClipInfo.clipTrackIndexInTimelineList = fi.clipTrackIndexInTimelineList
                    footageClipInfo.clipIndexInTimelineList = fi.clipIndexInTimelineList
                    footageClipInfo.canReplace = fi.canReplace
                    clips.add(footageClipInfo)
                }
            }
            clips.sortWith { o1, o2 -> o1.realInPoint.compareTo(o2.realInPoint) }
            return clips
        }

    /**
     * 根据模板比例计算导出视频高度
     */
    private fun getExportHeight(exportWidth: Int): Int {
        // With aspect_ratio 0 the timeline's own resolution decides. Example: a 1080x1920 timeline
        // with exportWidth 720 gives 720 * 1920 / 1080 = 1280, while a timeline wider than it is
        // tall keeps 720.
        if (templateBean!!.aspect_ratio == 0) {
            val videoResolution = timeline!!.videoRes
            val width = videoResolution.imageWidth
            val height = videoResolution.imageHeight
            return if (width <= height) exportWidth * height / width else exportWidth
        }
        // Division comes before multiplication. With 720, code 4 gives 720 / 9 * 16 = 1280 and
        // code 16 gives 720 / 3 * 4 = 960. Codes 1, 2 and 8 give 720, and any other code gives 0.
        val height: Int = when (templateBean!!.aspect_ratio) {
            1, 2 -> exportWidth
            4 -> exportWidth / 9 * 16
            8 -> exportWidth
            16 -> exportWidth / 3 * 4
            else -> 0
        }
        return height
    }

    /** 弹出片段编辑菜单 */
    @SingleClick
    private fun showClipEditXPop(attachView: View, nvsVideoClip: NvsVideoClip) {
        // The popup is anchored above the tapped item, has no shadow and is destroyed on dismiss,
        // so each call builds a fresh one.
        val xPopup = VideoTemplateClipEditXPopup(this)
        // Replace is the popup's negative action and cut its positive one.
        xPopup.eventListener = ClipEditCallback(this, nvsVideoClip)

        val builder = XPopup.Builder(this)
        builder.isDestroyOnDismiss(true)
        builder.hasShadowBg(false)
        builder.popupPosition(PopupPosition.Top)
        builder.atView(attachView)
        builder.asCustom(xPopup).show()
    }

    fun onClipEditCancel() {
        startMaterialSelectActivity()
    }

    fun onClipEditConfirm(clip: NvsVideoClip) {
        startMaterialCutActivity(clip)
    }

    /** 启动裁剪 */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于保存裁剪后的图片和视频"
    )
    private fun startMaterialCutActivity(nvsVideoClip: NvsVideoClip) {
        if (fromType == 1) {
            startVideoTailorActivity()
        } else {
            // 启动图片裁剪
            startCropWithClip(nvsVideoClip)
        }
    }

    private fun findClipBean(clipIndexInTimelineList: List<Int>, clipTrackIndexInTimelineList: List<Int>, trackIndex: Int, inPoint: Long): VideoTemplateClipBean? {
        // The index lists are compared by their toString form, so [0, 2] matches only [0, 2];
        // track index and in-point must match as well. Returns null when clipBeans is null or
        // nothing matches.
        return clipBeans?.find { it.trackIndex == trackIndex && it.inPoint == inPoint
                    && it.clipIndexInTimelineList.toString() == clipIndexInTimelineList.toString()
                    && it.clipTrackIndexInTimelineList.toString() == clipTrackIndexInTimelineList.toString() }
    }

    /**
     * 根据当前选中模板视频裁剪片段，查找clipBeans中对应的模板视频裁剪片段
     * @return 当前模板视频裁剪片段的副本
     */
    private fun findCurrentBean(): VideoTemplateClipBean? {
        // Returns null when nothing is selected or no bean matches. Otherwise it returns the
        // copy() of the match, which callers edit and hand to the next screen.
        currentClip ?: return null
        return findClipBean(
            currentClip!!.clipIndexInTimelineList,
            currentClip!!.clipTrackIndexInTimelineList,
            currentClip!!.trackIndex,
            currentClip!!.inpoint
        )?.copy()
    }

    /**
     * 启动换素材
     */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于保存裁剪后的图片和视频"
    )
    /**
     * fromType 1 routes to material select with the full bean list and handles no result here.
     * Other types launch it for a result that is written back in place.
     */
    private fun startMaterialSelectActivity() {
        if (fromType == 1) {
            navigateToMaterialSelect()
        } else {
            launchMaterialSelectForResult()
        }
    }

    /**
     * 启动开通会员页面
     */
    @SingleClick
    private fun startVIPCenterActivity() {
        // When the agreement is accepted and the user is logged in, the bind-mobile login screen
        // opens first. On an OK result, if the user is still not a member and member type is 0,
        // this method runs again. Otherwise the VIP center opens, and an OK result there closes
        // the reminder popup and starts the export.
        if (MMKVUtil.isAcceptAgreement() && MMKVUtil.isLoggedIn()) {
            startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf())
            { resultCode, _ ->
                if (resultCode == RESULT_OK && !MMKVUtil.isMember() && MMKVUtil.memberType() == 0) {
                    startVIPCenterActivity()
                }
            }
            return
        }
        val intent = Intent(this, VIPCenterActivity::class.java)
        intent.putExtra("orderFrom", "video_template")
        startActivityLauncher.launch(Tracker.putReferrerTrackNode(intent, this)) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                vipRemindPopup?.dismiss()
                videoTemplateExport()
            }
        }
    }

    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于导出视频并保存到系统相册"
    )
    private fun videoTemplateExport() {
        // The wait popup appears before compiling so progress callbacks have a target. Callbacks
        // are attached on every export, because onDestroy detaches them from the shared context.
        // Configurations are cleared, then set to 30 fps with operating rate on, and the custom
        // height comes from getExportHeight(720). A false return from compileTimeline goes through
        // the same failure path as a failed compile.
        showExportPopup()

        // The millisecond timestamp gives each export its own file name, TEMPLATE_<millis>.mp4, in
        // the download video directory.
        outputPath = StorageUtil.getDownloadVideoDir() + "TEMPLATE_" + System.currentTimeMillis() + ".mp4"
        val resolutionGrade = 256
        val bitrateGrade = 2
        val flags = 2304
        val compileVideoCfgs: Hashtable<String, Any> = Hashtable()
        compileVideoCfgs.put("fps", NvsRational(30, 1))
        compileVideoCfgs.put("use operating rate", true)
        streamingContext.setCompileConfigurations(null)
        streamingContext.setCompileCallback(this)
        streamingContext.setCompileCallback2(this)
        streamingContext.setCompileConfigurations(compileVideoCfgs)
        streamingContext.setCustomCompileVideoHeight(getExportHeight(720))
        //调用合成函数
        if (!streamingContext.compileTimeline(
                timeline, 0, timeline!!.duration, outputPath,
                resolutionGrade, bitrateGrade, flags
            )
        ) {
            onCompileFailed(timeline)
        }
    }

    private fun adjustLiveWindowSize() {
        // Runs after layout, so getHeight returns the measured height. The width starts at screen
        // width, and each case sets the height and shrinks to fit the window where needed.
        // Examples with a 1080 px screen: code 8 with a 600 px window first gives 810, which is
        // too tall, so the size becomes 800 x 600. Code 16 with a 1200 px window gives 1440,
        // capped to 900 x 1200. The default case with a 1600 px window gives 900 x 1600.
        mBinding.liveWindow.post {
            val lp = mBinding.liveWindow.getLayoutParams()
            val screenWidth = ScreenUtils.getScreenWidth()
            var windowHeight = mBinding.liveWindow.getHeight()
            val targetSize = Point(screenWidth, 0)

            val ratio = templateBean!!.aspect_ratio
            when (ratio) {
                1 -> {
                    // 16:9
                    targetSize.y = (screenWidth * 9 / 16)
                }

                2 -> {
                    // 1:1
                    targetSize.y = screenWidth
                    if (windowHeight < screenWidth) {
                        targetSize.x = windowHeight
                        targetSize.y = windowHeight
                    }
                }

                8 -> {
                    // 4:3
                    targetSize.y = (screenWidth * 3 / 4)
                    if (targetSize.y > windowHeight) {
                        // 如果高度设置的比较小，就使用高度来当边
                        targetSize.x = (windowHeight * 4 / 3) // 重新计算一下宽度
                        targetSize.y = windowHeight
                    }
                }

                16 -> {
                    // 3:4
                    targetSize.y = (screenWidth * 4 / 3)
                    if (targetSize.y > windowHeight) {
                        // 如果高度设置的比较小，就使用高度来当边
                        targetSize.y = windowHeight
                        targetSize.x = (windowHeight * 3 / 4) // 重新计算一下宽度
                    }
                }

                else ->                     // 9:16
                {
                    targetSize.x = (windowHeight * 9 / 16)
                    targetSize.y = windowHeight
                }
            }

            lp.width=targetSize.x
            lp.height=targetSize.y
            mBinding.liveWindow.setLayoutParams(lp)
        }
    }


    private fun showVipRemind(content: String) {
        // The popup is built once, so the content text and the free-save option are fixed by the
        // first call; later calls only show it again. It cannot be closed by an outside touch or
        // by back.
        if (vipRemindPopup == null) {
            vipRemindPopup = VIPOpenRemindXPopup(this).apply {
                setRemindContent(content)
                // The free-save button appears only for a free template while a free trial is
                // still available. It leads to the rewarded ad.
                if (templateBean!!.is_free && MMKVUtil.isFreeTrialAvailable()) {
                    setShowFree(true)
                    setFreeContent("免费保存")
                }
                setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.OnVIPRemindClickListener {
                    override fun onCancelClick(): Boolean {
                        startVIPCenterActivity()
                        return false
                    }

                    override fun onFreeClick(): Boolean {
                        loadRewardAd()
                        return false
                    }
                })
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(vipRemindPopup).show()
    }

    /**
     * The guide has no animation and a black shade, and it cannot be dismissed by back or by an
     * outside touch.
     */
    private fun showGuidePopup() {
        val builder = XPopup.Builder(this)
        builder.popupAnimation(PopupAnimation.NoAnimation)
        builder.isDestroyOnDismiss(true)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.shadowBgColor(ColorUtils.getColor(R.color.black))
        builder.asCustom(VideoTemplateEditingGuideXPopup(this)).show()
    }


    /** 展示导出等待弹窗 */
    private fun showExportPopup() {
        // A new popup is made for each export. onCreated sets the message and loads its ad once
        // the view exists. onDismiss clears the field, so progress and dismiss calls after that do
        // nothing.
        exportPopup = ExportWaitingXPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    exportPopup = null
                }

                override fun onCreated(popupView: BasePopupView?) {
                    exportPopup?.setMessageContent("正在合成视频，导出到相册")
                    exportPopup?.loadAd(this@VideoTemplateEditingActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }


    /** 通过路由跳转素材选择页 */
    private fun navigateToMaterialSelect() {
        // The old file paths are cleared on the copy before it is sent. The whole clipBeans list
        // travels with it, so the next screen has the full template.
        findCurrentBean()?.let { bean ->
            // 清空旧路径
            bean.setFilePath("")
            bean.setPortraitFilePath("")

            navigateTo(this,
                "/template/MaterialSelectActivity",
                bundleOf(
                    "selectType" to 1,
                    "beanList" to clipBeans,
                    "videoTemplateBean" to templateBean,
                    "videoClipBean" to bean,
                    "templateId" to templateId
                )
            )
        }
    }

    /** 启动素材选择页并处理返回的素材 */
    private fun launchMaterialSelectForResult() {
        findCurrentBean()?.let { bean ->
            // 清空旧路径
            bean.setFilePath("")
            bean.setPortraitFilePath("")

            startActivityLauncher.launch(MaterialSelectActivity::class.java, bundleOf("selectType" to 1,
                "videoTemplateBean" to templateBean,
                "videoClipBean" to bean
            )) { resultCode, data ->
                if (resultCode == RESULT_OK && data != null) {
                    val newVideoClipBean = data.getSerializableExtra("videoClipBean") as VideoTemplateClipBean?
                    if (newVideoClipBean != null) {
                        // The returned bean is matched by track index and in-point only. Its file
                        // and portrait paths are written into that entry of clipBeans, so later
                        // lookups and updateClipFilePaths see the new media. A null result bean
                        // still refreshes the row, and applyClipMedia then returns at once.
                        val target = clipBeans!!.find { clipBean ->
                            clipBean.trackIndex == newVideoClipBean.trackIndex
                                    && clipBean.inPoint == newVideoClipBean.inPoint
                        }
                        if (target != null) {
                            target.filePath = newVideoClipBean.filePath
                            target.portraitFilePath = newVideoClipBean.portraitFilePath
                        }
                    }
                    videoClipCutAdapter.notifyItemChanged(videoClipCutAdapter.selectedIndex)
                    applyClipMedia(newVideoClipBean)
                }
            }
        }
    }

    /** 启动视频裁剪 */
    private fun startVideoTailorActivity() {
        // Passes the template, its id and the whole bean list; no result is handled here.
        navigateTo(this,
            "/template/VideoTailorActivity",
            bundleOf(
                "videoTemplateBean" to templateBean,
                "templateId" to templateId,
                "beanList" to clipBeans
            )
        )
    }

    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        valueRemark = "以上权限仅用于保存裁剪后的图片"
    )
    private fun startCropActivity(videoTemplateClipBean: VideoTemplateClipBean, clipWidth: Float, clipHeight: Float) {
        // Cropping needs the original file, and the portrait file is used instead when it exists.
        // The aspect ratio is locked to clipWidth:clipHeight, and the output is a timestamped PNG
        // in the temp directory.
        if(FileUtils.isFileExists(videoTemplateClipBean.filePath).not()){
            ToastHelper.show("素材有误，请稍后再试")
            return
        }
        // 获取要裁剪的文件路径
        val portraitPath = if (FileUtils.isFileExists(videoTemplateClipBean.portraitFilePath)) {
            videoTemplateClipBean.portraitFilePath
        } else {
            videoTemplateClipBean.filePath
        }

        // 生成输出文件路径
        val cropImageDesPath = "${StorageUtil.getTempFileDir()}CROP_${System.currentTimeMillis()}.png"
        val uCrop = UCrop.of(Uri.fromFile(File(portraitPath!!)), Uri.fromFile(File(cropImageDesPath)))
        // 配置UCrop选项
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(false)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCircleDimmedLayer(false)
            withAspectRatio(clipWidth, clipHeight)
            setCropOutputPathDir(StorageUtil.getTempFileDir())
            isCropDragSmoothToCenter(false)
            isUseCustomLoaderBitmap(true)
            setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            isForbidCropGifWebp(false)
            isForbidSkipMultipleCrop(false)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            isDarkStatusBarBlack(false)
            setStatusBarColor(getContextColor(R.color.c_222222))
            setToolbarColor(getContextColor(R.color.c_222222))
            setToolbarWidgetColor(getContextColor(R.color.white))
        }
        uCrop.withOptions(options)

        // 启动UCrop裁剪页面
        startActivityLauncher.launch(uCrop.getIntent(this)) { resultCode, _ ->
            if(resultCode == RESULT_OK && FileUtils.isFileExists(cropImageDesPath)){
                // Only an OK result with the output file present sets cutPath, refreshes the row
                // and applies the cropped image. applyClipMedia prefers cutPath over the other
                // paths.
                videoTemplateClipBean.cutPath = cropImageDesPath
                videoClipCutAdapter.notifyItemChanged(videoClipCutAdapter.selectedIndex)
                applyClipMedia(videoTemplateClipBean)
            }
        }
    }

    /**
     * 启动图片裁剪
     */
    private fun startCropWithClip(clip: NvsVideoClip) {
        findCurrentBean()?.let { bean ->
            bean.setCutPath("")
            
            // 从clip获取原始宽高
            val strOriginalWidth =
                clip.getTemplateAttachment("MSTemplate-ClipRawWidth") ?: "1"
            // A missing raw-size attachment defaults to "1", so an unknown size crops at 1:1. A
            // non-numeric value would make toFloat throw.
            val strOriginalHeight =
                clip.getTemplateAttachment("MSTemplate-ClipRawHeight") ?: "1"
            
            val originalWidth = strOriginalWidth.toFloat()
            val originalHeight = strOriginalHeight.toFloat()
            
            startCropActivity(bean, originalWidth, originalHeight)
        }
    }

    /**
     * Picks the file to show in priority order: the cropped cutPath, then the portrait file, then
     * the original file, each only if it exists. Nothing happens when the bean is null or its leaf
     * clip is not found. updateProgress then redraws the frame.
     */
    private fun applyClipMedia(cvb: VideoTemplateClipBean?) {
        cvb ?: return
        val curClip = findClipInTimeline(
            cvb.clipIndexInTimelineList,
            cvb.clipTrackIndexInTimelineList,
            cvb.trackIndex,
            cvb.clipIndex
        )

        curClip?.let {
            if (FileUtils.isFileExists(cvb.cutPath)) {
                it.changeFilePath(cvb.cutPath)
            } else if (FileUtils.isFileExists(cvb.portraitFilePath)) {
                it.changeFilePath(cvb.portraitFilePath)
            } else {
                it.changeFilePath(cvb.filePath)
            }
            updateProgress()
        }
    }

    fun findClipInTimeline(
        clipIndexInTimelineList: List<Int>,
        clipTrackIndexInTimelineList: List<Int>,
        trackIndex: Int,
        clipIndex: Int
    ): NvsVideoClip? {
        // Walks down through nested timelines. At each level, the track index from
        // clipTrackIndexInTimelineList, minus the value VideoTemplateUtil.removeEmptyVideoTracks
        // returns for that timeline, and the clip index from clipIndexInTimelineList pick a clip.
        // That clip's internal timeline becomes the next level. With empty lists the search stays
        // in the top timeline. Example: lists [1] and [0] descend into clip 0 of track 1, then
        // trackIndex and clipIndex pick the clip inside it.
        var tl = timeline
        clipTrackIndexInTimelineList.indices.forEach { i ->
            val trackIdx = clipTrackIndexInTimelineList[i] - VideoTemplateUtil.removeEmptyVideoTracks(tl)
            val clipIdx = clipIndexInTimelineList[i]
            val track = tl!!.getVideoTrackByIndex(trackIdx)
            val clip = track?.getClipByIndex(clipIdx)
            if (clip != null) {
                tl = clip.internalTimeline
            }
        }

        tl?.let {
            val track = it.getVideoTrackByIndex(trackIndex - VideoTemplateUtil.removeEmptyVideoTracks(it))
            val clip = track?.getClipByIndex(clipIndex)
            // Only a clip with no internal timeline of its own is returned; a compound clip yields
            // null.
            return if (clip?.internalTimeline == null) clip else null
        }

        return null
    }


    /** 加载激励视频 */
    private fun loadRewardAd() {
        // The loading alert stays up until the load callback or the ad's show callbacks hide it.
        showAlert("正在加载", false)
        rewardAdManager.requestAd(this, MMKVUtil.AD_CONFIG.getUserMobile())
    }

    fun showRewardAd() {
        // Returns quietly if there is no ad or it is not ready yet.
        val rewardAd = rewardAdManager.rewardAd ?: return
        if (!rewardAd.isReady) return

        rewardAd.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardClick() {}

            override fun onRewardVerify(rewardItem: RewardItem) {
                // Takes the SDK's verdict as it comes, so a false verdict overwrites an earlier
                // true one.
                rewardVerified = rewardItem.rewardVerify()
            }

            // Export starts only after the ad is closed, and only if the reward was verified.
            override fun onRewardedAdClosed() {
                if (rewardVerified) {
                    vipRemindPopup?.dismiss()
                    videoTemplateExport()
                } else {
                    ToastHelper.show("奖励发放失败，请再试一次")
                }
            }

            override fun onRewardedAdShow() {
                hideLoading()
            }

            override fun onRewardedAdShowFail(error: AdError) {
                hideLoading()
                ToastHelper.show("视频加载失败，请稍后重试！")
            }

            override fun onSkippedVideo() {}

            override fun onVideoComplete() {}

            override fun onVideoError() {
                hideLoading()
                ToastHelper.show("视频加载失败，请稍后重试！")
            }
        })

        rewardAd.showRewardAd(this)
    }

    private fun createTimelineFromBeans() {
        // Builds the timeline the same way as loadTemplateTimeline, but with no live window
        // resizing and no alpha effect. Each bean's file is then pushed into its leaf clip.
        val fis = ArrayList<NvsStreamingContext.templateFootageInfo>()
        for (fi in clipBeans!!) {
            val templateFootageInfo = NvsStreamingContext.templateFootageInfo()
            templateFootageInfo.footageId = fi.footageId
            templateFootageInfo.filePath = fi.filePath
            fis.add(templateFootageInfo)
        }
        timeline = streamingContext.createTimeline(templateId, fis)
        if (timeline == null) {
            return
        }

        // 更新片段文件路径
        updateClipFilePaths()
        
        mBinding.liveWindow.setOnClickListener {
            togglePlayback()
        }
        // 连接timeline到窗口，渲染显示
        streamingContext.connectTimelineWithLiveWindowExt(timeline, mBinding.liveWindow)
        // 刷新当前画面
        updateProgress()
        togglePlayback()
    }

    private fun updateClipFilePaths() {
        // The portrait file wins when it exists, and the bean's filePath is used otherwise;
        // cutPath is not considered here. Beans whose clip cannot be found are skipped.
        clipBeans!!.forEach { bean ->
            val clip = findClipInTimeline(
                bean.clipIndexInTimelineList,
                bean.clipTrackIndexInTimelineList,
                bean.trackIndex,
                bean.clipIndex
            )
            clip?.changeFilePath(
                if (FileUtils.isFileExists(bean.portraitFilePath))
                    bean.portraitFilePath
                else
                    bean.filePath
            )
        }
    }

}
