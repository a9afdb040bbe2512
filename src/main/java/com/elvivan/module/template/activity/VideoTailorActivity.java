/*
 * Lets the user pick a fixed-length window from the first clip passed in, loops a preview of it,
 * then exports that window twice in sequence and opens the editing screen with both results.
 * loadIntentData reads the extras and calls initPlayer, which builds a one-track timeline on the
 * shared NvsStreamingContext and registers its callbacks; initView must run after that because it
 * reads tailorClip and starts playback. Scrolling the thumbnail strip updates cutStartUs, which
 * drives the preview loop, both compiles and the custom effect's range. The compile callback
 * chains the two exports, using bgVideoBuilt to tell the first finish from the second.
 */
package com.elvivan.module.template.activity;

import core.aop.SingleClick;

import app.entry.FragmentMarker;

import contract.BackgroundVideoMvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.common.util.StorageUtil;
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup;
import com.elvivan.module.meicam.MultiThumbnailSequenceView2;
import com.elvivan.module.template.R;
import com.elvivan.module.template.bean.VideoTemplateBean;
import com.elvivan.module.template.bean.VideoTemplateClipBean;
import com.elvivan.module.template.databinding.ActivityVideoTailorBinding;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.BasePopupView;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import app.clip.TailorClipBean;
import app.effect.BodySegmentVideoFx;
import app.ext.ArouterNavigator;
import app.compile.TimelineCompiler;
import app.video.layout.AspectRatioHelper;
import layout.TimelineUtil;
import popup.EmptyPopupListener;
import com.lxj.xpopup.XPopup;
import template.presenter.BackgroundVideoPresenter;
import toast.ToastUtils2;

import java.util.ArrayList;

/**
 * View side of BackgroundVideoMvp; the presenter reports download results through
 * onDownloadFinished, which starts the same export as the cut button.
 */
@FragmentMarker
@Route(path = "/template/VideoTailorActivity")
public class VideoTailorActivity extends HiltMvpActivity<ActivityVideoTailorBinding, BackgroundVideoMvp.BackgroundVideoView, BackgroundVideoPresenter> implements BackgroundVideoMvp.BackgroundVideoView {
    private static final String TAG = "VideoTailorActivity";

    /**
     * Taken from NvsStreamingContext.getInstance, so it outlives this activity; every callback is
     * registered on it in initPlayer.
     */
    private NvsStreamingContext streamingContext;
    private NvsTimeline timeline;
    private ArrayList<VideoTemplateClipBean> clipBeans;
    private String videoPath;
    private VideoTemplateBean templateBean;
    /**
     * Stays 0 here; it seeds cutStartUs and the initial scroll position of the thumbnail strip.
     */
    private long baseOffset = 0;
    private String templateId;
    private VideoTemplateClipBean currentClip;
    /**
     * Fixed window length in microseconds from the first clip bean; every preview range and
     * compile spans [cutStartUs, cutStartUs + clipDuration].
     */
    private long clipDuration;
    private TailorClipBean tailorClip;
    private BodySegmentVideoFx customFx;
    private NvsTimelineVideoFx customTimelineFx;
    private ExportWaitingXPopup exportPopup;
    private int tailorStep;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        setTitleName("裁剪");

        if (getTitleBar() != null) {
            getTitleBar().setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.c_222222));
            getTitleBar().setTitleColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));
            getTitleBar().setLeftIcon(me.charity.core.R.mipmap.ic_white_finish);
        }

        // FLAG_SECURE blocks screenshots and screen recording unless the user is a debug user or
        // screen capture is enabled.
        if (!MMKVUtil.isDebugUser() && !MMKVUtil.isScreenCaptureEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Order matters: the player must exist before initView reads tailorClip and calls
        // playTimelineRange.
        loadIntentData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton context would otherwise keep the anonymous compile callbacks, and through
        // them this activity, after it is destroyed.
        streamingContext.setCompileCallback2(null);
        streamingContext.setCompileCallback(null);
    }

    /**
     * Start of the selected window in timeline microseconds; onScroll updates it.
     */
    private long cutStartUs = 0;

    /**
     * 初始化界面按钮，点击事件等
     */
    private void initView() {
        setOnClickListeners(mBinding.startCut);
        mBinding.liveWindow.setOnClickListener(this::togglePlayback);
        mBinding.tailorView.setOnScrollListener(new MultiThumbnailSequenceView2.OnScrollListener() {
            @Override
            public void onScrollEnd() {
                // The local variable shadows the field, so the loop here starts at the engine's
                // current position while the field keeps the scroll-derived value.
                long cutStartUs = streamingContext.getTimelineCurrentPosition(timeline);
                playTimelineRange(cutStartUs, cutStartUs + clipDuration);
            }

            @Override
            public void onScroll(int scrollX, int scrollState) {
                long curX = TimelineUtil.getInstance().pixelToMicros(scrollX, mBinding.tailorView.getPixelPerMicrosecond());
                cutStartUs = curX;
                // While the user scrolls, the preview jumps to each new start frame; onScrollStart
                // has already stopped playback, so this seek normally runs.
                if (!isPlaying()) {
                    streamingContext.seekTimeline(timeline, cutStartUs, 1, 0);
                }
            }

            @Override
            public void onScrollStart() {
                streamingContext.stop();
            }
        });
        mBinding.tailorView.setTailorClip(tailorClip);
        mBinding.tailorView.setState(1);

        // After 200 ms the strip scrolls to the pixel matching baseOffset, converted with its own
        // pixels-per-microsecond scale.
        mBinding.tailorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int scrollX = TimelineUtil.getInstance().microsToPixel(baseOffset, mBinding.tailorView.getPixelPerMicrosecond());
                mBinding.tailorView.scrollToPixel(scrollX);
            }
        }, 200);

        // Integer division truncates, so 15,500,000 µs shows as "15s".
        String timeText = clipDuration / 1000000 + "s";
        mBinding.clipTimeLimit.setText(timeText);

        //默认播放开头
        playTimelineRange(cutStartUs, cutStartUs + clipDuration);

        // The trimming controls are hidden when the clip's mime type is an image.
        mBinding.groupTailor.setVisibility(PictureMimeType.isHasImage(currentClip.getMimeType()) ? View.GONE : View.VISIBLE);
    }

    /** What the click aspect's closure (VideoTailorActivityClosure) runs. */
    public static void onStartCutClick(VideoTailorActivity activity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        activity.onClick(view);
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.start_cut) {
            exportCutVideo();
        }
    }

    private void exportCutVideo() {
        showExportWaitingPopup();

        // Timestamped temp path; it is kept in a field so the second compile's finish can store it
        // in templateBean.
        cutOutputPath = StorageUtil.getTempFileDir() + "cutOrigin_" + System.currentTimeMillis() + ".mp4";
        // First compile pass; with bgVideoBuilt still false, its finish triggers the second pass.
        TimelineCompiler.compileTimelineDefault(streamingContext, timeline, cutOutputPath, cutStartUs, cutStartUs + clipDuration);
    }

    /**
     * Always set to 0 before being passed to the thumbnail view.
     */
    private int positionFlag = -1;
    private String cutOutputPath;

    /**
     * 播放视频 核心播放方法 只播放timeline区间内的
     */
    private void playTimelineRange(long start, long end) {
        if (streamingContext != null && timeline != null) {
            // An end of -1 means play to the end of the timeline, as togglePlayback uses it.
            if (end == -1) {
                end = timeline.getDuration();
            }
            // Windows of 0.1 s or less restart from 0: start 5,000,000 and end 5,050,000 play 0 to
            // 5,050,000.
            if (end - start <= 100 * 1000) {
                start = 0;
            }
            streamingContext.playbackTimeline(timeline, start, end, 1, true, 0);
        }
    }

    private void loadIntentData() {
        if (getIntent() != null) {
            templateId = getIntent().getStringExtra("templateId");
            // Requires a non-empty beanList extra; only its first clip is edited.
            clipBeans = (ArrayList<VideoTemplateClipBean>) getIntent().getSerializableExtra("beanList");
            currentClip = clipBeans.get(0);
            videoPath = currentClip.getFilePath();
            cutStartUs = baseOffset;
            templateBean = (VideoTemplateBean) getIntent().getSerializableExtra("videoTemplateBean");
            clipDuration = currentClip.getDuration();
        }

        initPlayer();
    }

    /**
     * 点击画面，判断后切换播放状态
     */
    private void togglePlayback(View view) {
        // Resuming plays from the current position to the timeline's end; onPlaybackEOF then loops
        // back to the selected window.
        if (isPlaying()) streamingContext.stop();
        else playTimelineRange(streamingContext.getTimelineCurrentPosition(timeline), -1);
    }

    public boolean isPlaying() {
        if (streamingContext == null) return false;
        return streamingContext.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses rather than stops, so the engine keeps the current position.
        streamingContext.pausePlayback();
    }

    /**
     * 核心初始化播放器
     */
    private void initPlayer() {
        if (!TextUtils.isEmpty(videoPath)) {

            NvsAVFileInfo avFileInfo;
            streamingContext = NvsStreamingContext.getInstance();
            avFileInfo = streamingContext.getAVFileInfo(videoPath);

            // build timeline
            NvsRational rational = new NvsRational(25, 1);
            NvsAudioResolution audioResolution = new NvsAudioResolution();
            audioResolution.sampleRate = 44100;
            audioResolution.channelCount = 2;
            /**
             * PAR(Pixel-Aspect-Ratio) 理解为像素长宽比
             */
            NvsVideoResolution videoEditRes = TimelineUtil.getInstance().getVideoResolution(videoPath);
            // Forces square pixels whatever resolution TimelineUtil returns.
            videoEditRes.imagePAR = new NvsRational(1, 1);

            /**
             * 创建timeline 其实就是创建了一个相当于壳子的东西 然后里面装的就是音视频文件了
             */
            timeline = streamingContext.createTimeline(videoEditRes, rational, audioResolution);
            NvsVideoTrack videoTrack = timeline.appendVideoTrack();

            long videoTrackDuration = avFileInfo.getDuration();

            boolean hasImage = PictureMimeType.isHasImage(currentClip.getMimeType());

            if (hasImage) {
                // For an image, the track length comes from the template duration in seconds: 5
                // becomes 5,000,000 µs instead of the file's duration.
                videoTrackDuration = templateBean.getDuration() * 1000000;
            }

            NvsVideoClip videoClip = videoTrack.appendClip(videoPath, 0, videoTrackDuration);
            // Removes the clip's effects so both preview and the first export show the source as
            // is.
            videoClip.removeAllFx();

            // 按视频宽高比调整预览窗口
            updatePreviewAspect();

            //效验裁剪长度时 做基准
            tailorClip = new TailorClipBean(videoPath, clipDuration, 0, videoTrackDuration);
            streamingContext.connectTimelineWithLiveWindowExt(timeline, mBinding.liveWindow);
        } else {
            com.blankj.utilcode.util.LogUtils.e("initData: error! mVideoPath is empty!");
        }

        streamingContext.setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackEOF(NvsTimeline timeline) {
                // Every end of playback restarts the selected window, so the preview loops.
                playTimelineRange(cutStartUs, cutStartUs + clipDuration);
            }

            @Override
            public void onPlaybackStopped(NvsTimeline nvsTimeline) {
            }

            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline nvsTimeline) {

            }
        });
        streamingContext.setPlaybackCallback2(new NvsStreamingContext.PlaybackCallback2() {
            @Override
            public void onPlaybackTimelinePosition(NvsTimeline timeline, long t) {
                positionFlag = 0;
                // Passes cutStartUs so the strip can place the playhead relative to the window
                // start.
                mBinding.tailorView.updatePlayPosition(t, positionFlag, cutStartUs);
            }
        });

        streamingContext.setSeekingCallback(new NvsStreamingContext.SeekingCallback() {
            @Override
            public void onSeekingTimelinePosition(NvsTimeline nvsTimeline, long l) {
            }
        });

        streamingContext.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline timeline, int progress) {
                // Progress is shown only in the second pass; first-pass progress is ignored, and
                // the null check covers a dismissed popup.
                if (exportPopup != null && bgVideoBuilt) {
                    exportPopup.setProgress(progress);
                }
            }

            @Override
            public void onCompileFinished(NvsTimeline timeline) {
                com.blankj.utilcode.util.LogUtils.e("onCompileFinished----" + bgVideoBuilt);

                // 裁剪视频生成后，再添加自定义特效生成背景视频
                if (!bgVideoBuilt) {
                    customFx = new BodySegmentVideoFx();
                    // The effect stays on the shared timeline after this, so later previews
                    // include it.
                    customTimelineFx = VideoTailorActivity.this.timeline.addCustomTimelineVideoFx(cutStartUs, cutStartUs + clipDuration, customFx);

                    bgBlackVideoPath = StorageUtil.getTempFileDir() + "bgBlackVideo_" + System.currentTimeMillis() + ".mp4";
                    TimelineCompiler.compileTimelineDefault(streamingContext, VideoTailorActivity.this.timeline, bgBlackVideoPath, cutStartUs, cutStartUs + clipDuration);

                    bgVideoBuilt = !bgVideoBuilt;
                } else {
                    exportPopup.dismiss();

                    // customFx is set only by the first pass, so navigation happens only after
                    // both files exist.
                    if (customFx != null) {
                        templateBean.setVideo_cut_origin_file(cutOutputPath);

                        Bundle bundle = new Bundle();
                        bundle.putString("bgBlackVideoPath", bgBlackVideoPath);
                        bundle.putString("templateId", templateId);
                        bundle.putInt("fromType", 1);
                        // Passes on the template bean, which now carries the cut file path, plus
                        // the clip list and the second file's path.
                        bundle.putSerializable("videoTemplateBean", templateBean);
                        bundle.putSerializable("beanList", clipBeans);


                        ArouterNavigator.navigate(VideoTailorActivity.this, "/template/VideoTemplateEditingActivity", bundle, true);

                    }
                }
            }

            @Override
            public void onCompileFailed(NvsTimeline timeline) {
                // A failure in either pass resets to first-pass state and removes the effect, so a
                // retry starts again with the plain cut.
                exportPopup.dismiss();
                bgVideoBuilt = false;
                if (customTimelineFx != null) {
                    VideoTailorActivity.this.timeline.removeTimelineVideoFx(customTimelineFx);
                    customTimelineFx = null;
                }
            }
        });

        streamingContext.setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onFirstVideoFramePresented(NvsTimeline timeline) {
            }

            @Override
            public void onStreamingEngineStateChanged(int state) {
                boolean playing = state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
                // The play icon shows whenever the engine is not in playback.
                mBinding.playVideo.setVisibility(playing ? View.GONE : View.VISIBLE);
            }
        });
    }

    private boolean bgVideoBuilt = false;
    private String bgBlackVideoPath;

    /**
     * Fits the live window to the timeline's width-to-height ratio, e.g. 1080×1920 gives 0.5625.
     */
    public void updatePreviewAspect() {
        NvsVideoResolution videoEditRes = timeline.getVideoRes();
        int imgWidth = videoEditRes.imageWidth;
        int imgHeight = videoEditRes.imageHeight;

        int ratioMode = AspectRatioHelper.getRatioMode(imgWidth, imgHeight);

        float aspect = imgWidth * 1f / imgHeight;

        // A 0×0 live window has not been laid out yet, so sizing waits for a post, when its height
        // is known.
        if (mBinding.liveWindow.getWidth() == 0 && mBinding.liveWindow.getHeight() == 0) {
            mBinding.liveWindow.post(() -> applyPreviewAspect(ratioMode, aspect));
        } else {
            AspectRatioHelper.applyAspectRatio(mBinding.liveWindow, ratioMode, mBinding.liveWindow.getHeight(), aspect);
        }

    }

    private void applyPreviewAspect(int ratioMode, float aspect) {
        AspectRatioHelper.applyAspectRatio(mBinding.liveWindow, ratioMode, mBinding.liveWindow.getHeight(), aspect);
    }

    @Override
    public void onDownloadFinished(@NonNull String result) {
        // An empty result is treated as a failed download and only shows a toast; otherwise it
        // starts the same export as the cut button.
        if (TextUtils.isEmpty(result)) {
            ToastUtils2.show("数据下载异常，请稍后再试！");
        } else {
            exportCutVideo();
        }
    }

    private void showExportWaitingPopup() {
        // Created anew on each export; onDismiss nulls the field, and the popup can't be dismissed
        // by back or an outside touch, so the compile callbacks close it.
        exportPopup = new ExportWaitingXPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .setPopupCallback(new EmptyPopupListener() {
                    @Override
                    public void onAttached(BasePopupView popupView) {
                        exportPopup.setMessageContent("正在生成视频，请稍后");
                        exportPopup.loadAd(VideoTailorActivity.this);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        exportPopup = null;
                    }
                }).asCustom(exportPopup)
                .show();
    }
}
