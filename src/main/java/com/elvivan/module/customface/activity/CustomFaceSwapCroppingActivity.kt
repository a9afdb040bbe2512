/*
 * Trims a local video to a 30-second segment before a custom face swap. onCreate checks that the
 * file exists, then loadVideoInfo builds mNvsTimeline and mTailorClip, and only then can initView
 * run, because it reads both. Scrolling the thumbnail strip sets cropStartTime, and the preview
 * keeps replaying the 30 seconds from there. Export compiles that same window to an mp4 and opens
 * the preview screen with the file's path and size. The streaming context is a shared instance
 * whose callbacks point back at this activity, so onDestroy detaches them all.
 */
package com.elvivan.module.customface.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import core.aop.Permissions
import core.aop.SingleClick
import app.clip.TailorClipBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.ActivityCustomFaceSwapCroppingBinding
import com.elvivan.module.meicam.MultiThumbnailSequenceView2
import com.lxj.xpopup.core.BasePopupView
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import dialogs.PopupFactory
import app.ext.ArouterNavigator
import app.ext.ViewUtils
import ext.getViewColor
import app.video.layout.AspectRatioHelper
import layout.TimelineUtil as TimeScaleHelper
import popup.EmptyPopupListener
import ext.toast as showToast
import androidx.core.os.bundleOf
import me.charity.core.base.activity.BaseBindingActivity
import java.util.Hashtable

/**
 * 自定义换脸--要换脸的视频需要先裁剪
 */
@Route(path = "/customface/CustomFaceSwapCroppingActivity")
class CustomFaceSwapCroppingActivity :
    BaseBindingActivity<ActivityCustomFaceSwapCroppingBinding>(), NvsStreamingContext.CompileCallback,
    NvsStreamingContext.CompileCallback2 {

    /**
     * Path of the source video, filled in by the router; onCreate finishes the screen if no file
     * exists there.
     */
    @JvmField
    @Autowired(name = "videoDesPath")
    var mVideoDesPath: String? = null

    private lateinit var mNvsTimeline: NvsTimeline
    /**
     * Start of the crop window in timeline microseconds; scrolling sets it, and playback, the EOF
     * loop and export all read it.
     */
    private var cropStartTime: Long = 0L
    private var videoDuration: Long = 0L
    private lateinit var mTailorClip: TailorClipBean
    private val streamingContextLazy = lazy { NvsStreamingContext.getInstance() }
    /**
     * Set again for each export; onCompileCompleted deletes this file on error or passes it on
     * when the export succeeds.
     */
    private var exportPath = ""
    /**
     * Held as a Lazy so the popup is built on first use and reused for every export.
     */
    private val exportPopupLazy = lazy { ExportWaitingXPopup(this) }
    private val exportPopup by exportPopupLazy

    companion object {
        // What the click and permission aspects' closures (CustomFaceSwapCropping*Invoker) run.
        @JvmStatic
        fun handleClick(activity: CustomFaceSwapCroppingActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint?) = activity.onClick(v)

        /**
         * Lets the permission aspect's closure reach the private startExtractVideo.
         */
        @JvmStatic
        fun startCompileVideo(activity: CustomFaceSwapCroppingActivity, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startExtractVideo()
    }

    fun initView() {
        mBinding.apply {
            // Clicks on both views go to onClick.
            setOnClickListener(mBinding.extractVideo, mBinding.liveWindow)

            tailorView.setOnScrollListener(object : MultiThumbnailSequenceView2.OnScrollListener {
                override fun onScrollStart() {
                    // Stops playback while dragging so that onScroll can seek frame by frame.
                    mStreamingContext.stop()
                }

                override fun onScrollEnd() {
                    // Resumes from the engine's current position rather than from cropStartTime;
                    // the two match when the last onScroll seeked there.
                    val timelineCurrentPos = mStreamingContext.getTimelineCurrentPosition(mNvsTimeline)
                    playFrom(timelineCurrentPos, timelineCurrentPos + 30 * 1000 * 1000)
                }

                override fun onScroll(
                    scrollX: Int,
                    scrollState: Int
                ) {
                    // Turns the strip's scroll offset into microseconds using the strip's own
                    // scale, and that value becomes the crop start.
                    val calculateTime = TimeScaleHelper.getInstance()
                        .pixelToMicros(scrollX, tailorView.pixelPerMicrosecond)
                    cropStartTime = calculateTime
                    if (!isPlaying()) {
                        mStreamingContext.seekTimeline(mNvsTimeline, cropStartTime, 1, 0)
                    }
                }
            })

            // The strip needs the clip from loadVideoInfo, so initView must run after it.
            tailorView.setTailorClip(mTailorClip)
            tailorView.setState(1)
            // The scroll back to the start is delayed 200 ms, which appears to let the strip lay
            // itself out first.
            tailorView.postDelayed({
                tailorView.scrollToPixel(
                    TimeScaleHelper.getInstance().microsToPixel(0, tailorView.pixelPerMicrosecond)
                )
            }, 200)
            // 30 * 1000 * 1000 microseconds is a 30-second window, the same length that is
            // exported.
            playFrom(cropStartTime, cropStartTime + 30 * 1000 * 1000)
        }
    }

    fun playFrom(startPos: Long, endPos: Long) {
        var startPos = startPos
        var endPos = endPos
        // An endPos of -1 means play to the end of the timeline.
        if (endPos == -1L) {
            endPos = mNvsTimeline.duration
        }
        // Windows of 0.1 s or less restart from 0. For example, start 29,950,000 and end
        // 30,000,000 give 50,000, so playback begins at 0.
        if (endPos - startPos <= 100000) {
            startPos = 0
        }

        mStreamingContext.playbackTimeline(
            mNvsTimeline,
            startPos,
            endPos,
            1,
            true,
            0
        )
    }

    private fun loadVideoInfo() {
        // Duration and stream dimensions come from the file itself.
        val avFileInfo = mStreamingContext.getAVFileInfo(mVideoDesPath)
        videoDuration = avFileInfo.duration

        //宽高
        var width = avFileInfo.getVideoStreamDimension(0).width
        var height = avFileInfo.getVideoStreamDimension(0).height
        val videoStreamRotation = avFileInfo.getVideoStreamRotation(0)
        //旋转90度或270度时交换宽高
        if (videoStreamRotation == 1 || videoStreamRotation == 3) {
            val temp = width
            width = height
            height = temp
        }

        val videoEditRes = NvsVideoResolution()
        videoEditRes.imageWidth = width
        videoEditRes.imageHeight = height
        // Square pixels, so the timeline's width and height alone set the aspect ratio.
        videoEditRes.imagePAR = NvsRational(1, 1)

        val audioResolution = NvsAudioResolution()
        audioResolution.sampleRate = 44100
        audioResolution.channelCount = 2

        // The timeline runs at 30 fps, which matches the export's fps setting.
        mNvsTimeline = mStreamingContext.createTimeline(videoEditRes, NvsRational(30, 1), audioResolution)
        setupLiveWindowAspect()

        // Describes the whole file to the thumbnail strip, with a 30-second crop length starting
        // at 0.
        mTailorClip = TailorClipBean(mVideoDesPath, 30 * 1000 * 1000, 0, videoDuration)

        //添加视频轨道，视频不作任何处理
        val videoTrack = mNvsTimeline.appendVideoTrack()
        // Adds the full file from 0 to its duration, with all effects removed, so the export is a
        // plain trim.
        videoTrack.appendClip(mVideoDesPath, 0, videoDuration)
            .removeAllFx()

        mStreamingContext.connectTimelineWithLiveWindowExt(
            mNvsTimeline,
            mBinding.liveWindow
        )
        mStreamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(nvsTimeline: NvsTimeline) {

            }

            override fun onPlaybackStopped(nvsTimeline: NvsTimeline) {

            }

            // When playback reaches the end of the window, the same 30 seconds play again from
            // cropStartTime, which makes the preview loop.
            override fun onPlaybackEOF(nvsTimeline: NvsTimeline) {
                playFrom(cropStartTime, cropStartTime + 30 * 1000 * 1000)
            }
        })
        // Moves the strip's play marker on each position update, relative to cropStartTime.
        mStreamingContext.setPlaybackCallback2 { nvsTimeline, position ->
            mBinding.tailorView.updatePlayPosition(position, 0, cropStartTime)
        }
        mStreamingContext.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline) {

            }

            override fun onStreamingEngineStateChanged(state: Int) {
                //3 为播放状态
                ViewUtils.setVisible(mBinding.playVideoImage, state != 3)
            }
        })

        // This activity receives both export callback interfaces; onDestroy clears them.
        mStreamingContext.setCompileCallback(this)
        mStreamingContext.setCompileCallback2(this)
    }

    /**
     * Resolved on first access; NvsStreamingContext.getInstance returns the shared engine.
     */
    private val mStreamingContext: NvsStreamingContext
        get() = streamingContextLazy.value

    /**
     * 监听事件
     */
    @SingleClick
    override fun onClick(v: View) {
        // Tapping the preview toggles it; resuming plays from the current position to the end of
        // the timeline.
        if (v.id == R.id.nvs_live_window) {
            if (isPlaying()) {
                mStreamingContext.stop()
            } else {
                playFrom(mStreamingContext.getTimelineCurrentPosition(mNvsTimeline), -1)
            }
        } else if (v.id == R.id.extract_video) {
            startExtractVideo()
        }
    }

    /**
     * 开始导出裁剪
     */
    @Permissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于导出视频并保存到系统相册"
    )
    private fun startExtractVideo() {
        // The dialog is shown first so that onCompileProgress has a visible popup to update.
        showCroppingDialog()
        // A timestamp in the name keeps each export from overwriting earlier ones.
        exportPath =
            StorageUtil.getCallShowDir() + "export_cropping_video_" + TimeUtils.getNowMills() + ".mp4"
        val compileSetting = Hashtable<String, Any>()
        compileSetting["fps"] = NvsRational(30, 1)
        compileSetting["use operating rate"] = true
        mStreamingContext.apply {
            // Clears any earlier configuration before applying this one; onCompileCompleted clears
            // it again afterwards.
            setCompileConfigurations(null)
            setCompileConfigurations(compileSetting)
            // Exports at the timeline's own height.
            setCustomCompileVideoHeight(mNvsTimeline.videoRes.imageHeight)
            val compileVideo = compileTimeline(
                mNvsTimeline,
                cropStartTime,
                cropStartTime + 30 * 1000 * 1000,
                exportPath,
                256,
                2,
                2304
            )
            // If the engine refuses to start, no callback will arrive, so the failure path is
            // called directly to show the toast and close the dialog.
            if (!compileVideo) {
                onCompileFailed(mNvsTimeline)
                return
            }
        }
    }

    /**
     * Engine state 3 is the playing state, the same value onStreamingEngineStateChanged checks.
     */
    fun isPlaying(): Boolean = mStreamingContext.streamingEngineState == 3

    private fun setupLiveWindowAspect() {
        val aspectRatioMode = AspectRatioHelper.getRatioMode(
            mNvsTimeline.videoRes.imageWidth,
            mNvsTimeline.videoRes.imageHeight
        )
        // Width over height; for example, 1080x1920 gives 0.5625.
        val ratio = mNvsTimeline.videoRes.imageWidth * 1f / mNvsTimeline.videoRes.imageHeight
        // Posted so that the live window already has its measured height when the ratio is
        // applied.
        mBinding.liveWindow.post {
            AspectRatioHelper.applyAspectRatio(
                mBinding.liveWindow,
                aspectRatioMode,
                mBinding.liveWindow.height,
                ratio
            )
        }
    }

    override fun onCompileCompleted(nvsTimeline: NvsTimeline?, isError: Boolean) {
        // Runs after both success and error, so the dialog never stays open.
        exportPopup.dismiss()
        mStreamingContext.setCompileConfigurations(null)
        if(isError) {
            // On error the partial file is removed and the user stays on this screen.
            FileUtils.delete(exportPath)
            return
        }
        // hideCurrent is set so the cropping screen is left behind once the preview opens.
        ArouterNavigator.navigate(
            this, "/customface/CustomFaceSwapPreviewActivity",
            bundleOf(
                "videoDesPath" to exportPath,
                "videoWidth" to mNvsTimeline.videoRes.imageWidth,
                "videoHeight" to mNvsTimeline.videoRes.imageHeight
            ),
            hideCurrent = true
        )
    }


    /**
     * Also reached from startExtractVideo when compileTimeline returns false.
     */
    override fun onCompileFailed(nvsTimeline: NvsTimeline?) {
        "裁剪失败，请稍后重试".showToast()
        exportPopup.dismiss()
    }

    override fun onCompileFinished(nvsTimeline: NvsTimeline?) {

    }

    override fun onCompileProgress(nvsTimeline: NvsTimeline?, progress: Int) {
        exportPopup.setProgress(progress)
    }

    private fun showCroppingDialog() {
        // The dialog cannot be dismissed by the back key or an outside tap, so it stays open until
        // the export ends.
        PopupFactory.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                // The message and ad are set only once the popup is attached.
                override fun onAttached(popupView: BasePopupView?) {
                    exportPopup.setMessageContent("正在裁剪视频，请稍后")
                    exportPopup.loadAd(this@CustomFaceSwapCroppingActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //非会员禁止截屏和录屏
        val vipUser = MMKVUtil.isVipUser()
        // Screenshots and screen recording are blocked unless the user is a VIP or ad-free.
        if (!vipUser && !MMKVUtil.isAdFree()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        titleBar?.run {
            setTitle("自定义换脸")
            setTitleColor(getViewColor(me.charity.core.R.color.white))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setBackgroundColor(getViewColor(R.color.c_0c0c0c))
        }

        // Finishing here skips loadVideoInfo, so mNvsTimeline is never initialised and onDestroy
        // has to check it.
        if (!FileUtils.isFileExists(mVideoDesPath)) {
            "视频不存在，请确认后上传".showToast()
            finish()
            return
        }

        loadVideoInfo()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared engine outlives this screen, so every callback that points at it is cleared.
        mStreamingContext.setCompileCallback(null)
        mStreamingContext.setCompileCallback2(null)
        mStreamingContext.setPlaybackCallback(null)
        mStreamingContext.setPlaybackCallback2(null)
        mStreamingContext.setStreamingEngineCallback(null)
        // The timeline exists only if loadVideoInfo ran.
        if (::mNvsTimeline.isInitialized) {
            mStreamingContext.stop()
            mStreamingContext.removeTimeline(mNvsTimeline)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than stops, so the playback position is kept.
        mStreamingContext.pausePlayback()
    }
}
