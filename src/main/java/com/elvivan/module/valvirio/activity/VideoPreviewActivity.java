/*
 * Previews a generated video, offers template variants of it, and shares or saves the chosen
 * result. onCreate builds a one-track timeline from mVideoPath, hosts it in a new
 * BaseVideoFragment and asks the presenter for templates. The loaded list gains a leading entry
 * whose thumbnail is the video's first frame and whose timeline is the engine's current one.
 * Picking a template either reloads its cached timeline or has the presenter prepare it, after
 * which onTemplateClipsReady builds a timeline from two clips. All playback goes through the
 * PlayerEngine singleton, and seekState keeps seek-bar updates and playback callbacks from feeding
 * back into each other.
 */
package com.elvivan.module.valvirio.activity;

import core.aop.Permissions;
import callback.TimelineCallback;
import contract.PreviewContract;
import dialog.LoadingDialog;
import editor.TimelineFactory;
import engine.PlayerEngine;
import entry.ActivityEntryPoint;
import app.ext.ResourceExtKt;
import image.BitmapUtil;
import valvirio.presenter.TemplatePresenter;
import time.TimeFormatter;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.adapter.PreviewTemlateAdapter;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.databinding.ActivityResultPreviewBinding;
import com.elvivan.module.valvirio.meis.base.view.PlayControlView;
import com.elvivan.module.valvirio.meis.engine.bean.TrackList;
import com.elvivan.module.valvirio.meis.engine.bean.VideoTrackBean;
import com.elvivan.module.valvirio.meis.engine.bean.VideoTrackList;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.valvirio.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.module.common.util.FileUtil;
import com.elvivan.module.common.util.MediaStoreUtil;
import com.elvivan.module.common.util.StorageUtil;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

@ActivityEntryPoint
@Route(path = "/anime/VideoPreviewActivity")
public class VideoPreviewActivity extends Hilt_VideoPreviewActivity<ActivityResultPreviewBinding, contract.TemplateContract.View, TemplatePresenter> implements PreviewContract.PreviewView, TimelineCallback {

    /**
     * Source file for the base timeline, the thumbnail frame and clip 0 of every template
     * timeline.
     */
    @Autowired(name = "videoPath")
    String mVideoPath;

    /**
     * Used for clip 1 of a template timeline only when it is non-empty and ends with "mp4".
     */
    @Autowired(name = "sourceVideoPath")
    String sourceVideoPath;

    public BaseVideoFragment videoFragment;
    /**
     * onProgressChanged seeks the engine only while this is not 0, so playback-driven progress
     * updates, which set it to 0, do not cause seeks.
     */
    public int seekState = -1; //-1：初始状态，0：拖动进度条快进播放状态，1：拖动进度条快进停止状态

    public PreviewTemlateAdapter adapter;
    /**
     * Stays null until the template list loads; onClick then shares or saves mVideoPath directly.
     */
    public VideoTemplateBean selectedTemplate;

    /**
     * Set in initTimeline; gives the thumbnail frame height and the output height in compileVideo.
     */
    public NvsVideoResolution videoResolution;
    public String savePath;

    public LoadingDialog loadingDialog;

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void onTemplateListLoaded(List<VideoTemplateBean> templateList) {
        // A null list leaves the adapter empty and selectedTemplate null.
        if (templateList == null) return;

        NvsStreamingContext context = NvsStreamingContext.getInstance();
        NvsVideoFrameRetriever frameRetriever = context.createVideoFrameRetriever(mVideoPath);
        String tempDirPath = StorageUtil.getTempFileDir() + "frames_preview/";
        prepareDirectory(tempDirPath);
        // Takes the frame at time 0, using the source video's height.
        Bitmap bitmap = frameRetriever.getFrameAtTime(0L, videoResolution.imageHeight);
        String thumbnailImagePath = BitmapUtil.saveBitmap(bitmap, tempDirPath, System.currentTimeMillis() + ".JPEG");
        VideoTemplateBean templateBean = new VideoTemplateBean();
        templateBean.setImage_text(thumbnailImagePath);
        templateBean.setName("纯AI");
        templateBean.setNvsTimeline(PlayerEngine.getInstance().getTimeline());
        // Because this entry already has a save path, share and save use mVideoPath as it is and
        // never compile it.
        templateBean.setSaveVidoPath(mVideoPath);
        selectedTemplate = templateBean;
        // Mutates the caller's list so that this plain-video entry comes first; it also becomes
        // the selection.
        templateList.add(0, templateBean);
        adapter.setList(templateList);
    }

    @Override
    public void onTemplateClipsReady(String timelineJson, List<TemplateClip> clips) {
        // Expects exactly two clips. Clip 0 always gets mVideoPath. Clip 1 gets sourceVideoPath,
        // for example "a.mp4", when that path ends with "mp4"; otherwise it also gets mVideoPath.
        if (clips != null && clips.size() == 2) {
            LogUtils.i("看看当前这些数据", sourceVideoPath, mVideoPath);
            if (!TextUtils.isEmpty(sourceVideoPath) && sourceVideoPath.endsWith("mp4")) {
                clips.get(1).setFilePath(sourceVideoPath);
            } else {
                clips.get(1).setFilePath(mVideoPath);
            }
            clips.get(0).setFilePath(mVideoPath);
            NvsTimeline nvsTimeline = buildTemplateTimeline(PlayerEngine.getInstance().getStreamingContext(), clips, timelineJson);
            if (nvsTimeline == null) {
                dismissLoadingDialog();
                ToastUtils.showShort("数据异常~");
                return;
            }

            // Caching the timeline on the bean lets onTemplateItemClick reload it later without
            // preparing the template again.
            selectedTemplate.setNvsTimeline(nvsTimeline);
            dismissLoadingDialog();
            loadTimeline(nvsTimeline);
        } else {
            dismissLoadingDialog();
            ToastUtils.showShort("数据异常~");
        }
    }

    @Override
    public void showDownloading() {
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Progress is reset to 0 so the next download starts the dialog from zero.
            loadingDialog.setProgress(0);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        loadingDialog.setProgress(progress);
    }

    @Override
    public void showLoadFailed() {
        dismissLoadingDialog();
        ToastUtils.showLong(R.string.install_fail);
    }

    /**
     * Templates that have no timeline yet go through startDownload and come back through
     * onTemplateClipsReady.
     */
    private void onTemplateItemClick(BaseQuickAdapter onTemplateItemClick, View clickedView, int position) {
        adapter.setSelectedPosition(position);
        VideoTemplateBean templateBean = adapter.getItem(position);
        selectedTemplate = templateBean;
        if (templateBean.getNvsTimeline() != null) {
            loadTimeline(selectedTemplate.getNvsTimeline());
        } else {
            startDownload(templateBean);
        }
    }

    @Override
    public void togglePlayback(int newState) {
        boolean isPlaying = PlayerEngine.getInstance().isPlaying();

        if (videoFragment != null) {
            videoFragment.setPlaying(!isPlaying);

            if (isPlaying) {
                videoFragment.reset();
            }
        }

        viewBinding.cutEditorPlayView.setPlaying(isPlaying);
        if (isPlaying) {
            seekState = 0;
        }
    }

    /**
     * Swaps the engine's timeline and then rebuilds the fragment, which re-reads the duration for
     * the controls.
     */
    public void loadTimeline(NvsTimeline timeline) {
        PlayerEngine.getInstance().setTimeline(timeline);
        setupVideoFragment();
    }

    public void resetFragment() {
        videoFragment.reset();
    }

    @Override
    public void onTimelinePrepared(NvsTimeline timeline) {
        if (videoFragment != null) {
            videoFragment.setPlaying(true);
        }
    }

    @Override
    public void onTimelineStopped(NvsTimeline timeline) {
        if (videoFragment != null) {
            resetFragment();
            videoFragment.setPlaying(true);
            long duration = PlayerEngine.getInstance().getDuration();
            // The bar works in thousandths of the engine's time unit. For example, 5,000,000
            // becomes 5000, and onProgressChanged turns it back with progress * 1000L.
            int progress = (int) (duration / 1000f);
            viewBinding.cutEditorPlayView.setProgress(progress);
        }
    }

    @Override
    public void onPlaybackProgress(NvsTimeline timeline, long progress) {
        // Marking this as playback-driven stops onProgressChanged from seeking back to the same
        // position.
        seekState = 0;
        viewBinding.cutEditorPlayView.setProgress((int) (progress / 1000f));
    }

    @Override
    public void onTimelineReset() {

    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline timeline, long position) {

    }


    /**
     * Reads the resolution from the file, installs an empty timeline with that resolution in the
     * engine, then applies one track list (index 0) holding a single video entry that spans the
     * file's full duration.
     */
    public final void initTimeline() {
        videoResolution = TimelineFactory.getVideoResolution(mVideoPath);

        NvsTimeline newNvsTimeline = TimelineFactory.createTimeline(videoResolution);

        PlayerEngine.getInstance().setTimeline(newNvsTimeline);

        List<TrackList<NvsVideoTrack>> videoTrackLists = new ArrayList<>();
        VideoTrackList videoTrackList1 = new VideoTrackList(0);
        long mediaDuration = PlayerEngine.getInstance().getVideoDuration(mVideoPath);
        VideoTrackBean videoTrackBean1 = new VideoTrackBean(mVideoPath, "video", mediaDuration);
        videoTrackBean1.setDuration(mediaDuration);
        videoTrackList1.getTracks().add(videoTrackBean1);
        videoTrackLists.add(videoTrackList1);

        TimelineFactory.applyTracks(PlayerEngine.getInstance().getTimeline(), videoTrackLists);
    }


    /**
     * Replaces any earlier fragment with a new one that reports back to this activity, then sets
     * up controls for the engine's current timeline.
     */
    public final void setupVideoFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (videoFragment != null) {
            fragmentManager.beginTransaction().remove(videoFragment).commit();
        }

        videoFragment = BaseVideoFragment.newInstance(true);
        videoFragment.setTimelineCallback(this);

        fragmentManager.beginTransaction().add(R.id.video_layout, videoFragment).commit();
        fragmentManager.beginTransaction().show(videoFragment);

        // setupPlayControls reads the duration from the engine, so it must run after the timeline
        // is set.
        setupPlayControls();
        // commit() only schedules the transaction, so the seek to 0 and play are posted 100 ms
        // later instead of run inline.
        viewBinding.cutEditorPlayView.postDelayed(new Runnable() {
            @Override
            public void run() {
                PlayerEngine.getInstance().seekTo(0);
                PlayerEngine.getInstance().play();
            }
        }, 100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("看看是否传送过来了", mVideoPath);
        setClickListeners(viewBinding.txtShare, viewBinding.txtSave);
        initTitleBar();
        initTimeline();
        setupVideoFragment();
        initAdapter();
        mPresenter.loadTemplateList();
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (selectedTemplate == null) {
            // No template list yet (or it failed): the plain video is shown, as for "纯AI".
            if (view.getId() == R.id.txt_share) {
                FileUtil.openFile(this, mVideoPath);
            } else if (view.getId() == R.id.txt_save) {
                saveVideo(false, mVideoPath);
            }
            return;
        }
        // A template that was already compiled or saved is opened directly. Otherwise it is
        // compiled first, with type 1 meaning open after compiling.
        if (view.getId() == R.id.txt_share) {
            if (!TextUtils.isEmpty(selectedTemplate.getSaveVidoPath())) {
                FileUtil.openFile(this, selectedTemplate.getSaveVidoPath());
                LogUtils.i("查看文件路径", "1111", selectedTemplate.getSaveVidoPath());
                return;
            }
            compileVideo(1);
        } else if (view.getId() == R.id.txt_save) {
            // Type 2 compiles and then saves to the gallery.
            if (!TextUtils.isEmpty(selectedTemplate.getSaveVidoPath())) {
                saveVideo(false, selectedTemplate.getSaveVidoPath());
                return;
            }
            compileVideo(2);
        }
    }

    public final void initTitleBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        int white = R.color.white;
        getTitleBar().setLeftIconTint(ResourceExtKt.getContextColor(this, white)).setTitle("滤镜")
                .setTitleColor(ResourceExtKt.getContextColor(this, white))
                .setBackgroundColor(ResourceExtKt.getContextColor(this, R.color.c_242424));
    }

    /**
     * For an existing directory, deletes its direct entries. For a missing path, creates one level
     * with mkdir. An existing plain file at the path is left untouched.
     */
    public final void prepareDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File dir = new File(path);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                if (dir.listFiles() != null) {
                    for (File file : dir.listFiles()) {
                        file.delete();
                    }
                }
            }
        } else {
            dir.mkdir();
        }
    }

    public final void initAdapter() {
        adapter = new PreviewTemlateAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((onTemplateItemClick, clickedView, position) -> onTemplateItemClick(onTemplateItemClick, clickedView, position));
    }

    @Permissions(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, valueRemark = "以上权限仅用于下载视频模板素材")
    public void startDownload(VideoTemplateBean videoTemplateBean) {
        // The dialog is created lazily here; showDownloading and onDownloadProgress use it
        // afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(VideoPreviewActivity.this);
        }

        // The presenter reports back through showDownloading, onDownloadProgress, showLoadFailed
        // and onTemplateClipsReady.
        mPresenter.prepareTemplate(videoTemplateBean);
    }

    /** Entry of VideoPreviewActivityStartInvoker: runs startDownload as the woven code would. */
    public static void startPreview(VideoPreviewActivity activity, VideoTemplateBean videoTemplateBean, org.aspectj.lang.JoinPoint joinPoint) {
        activity.startDownload(videoTemplateBean);
    }

    public final void setupPlayControls() {
        // This "please wait" indicator stays up until the first progress change that did not come
        // from the user.
        showInfo("请稍后");
        int duration = (int) (PlayerEngine.getInstance().getDuration() / 1000f);
        viewBinding.cutEditorPlayView.setMax(duration);
        String formatDuration = TimeFormatter.format(PlayerEngine.getInstance().getDuration());
        viewBinding.cutEditorPlayView.setStartText("00:00");
        viewBinding.cutEditorPlayView.setCurrentText(formatDuration);
        viewBinding.cutEditorPlayView.setListener(new PlayControlView.SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A non-user change means playback has started moving the bar, so the indicator is
                // hidden.
                if (!fromUser) {
                    hideLoading();
                }

                long timestamp = progress * 1000L;
                String st = TimeFormatter.format(timestamp);
                viewBinding.cutEditorPlayView.setStartText(st);
                if (seekState != 0) {
                    PlayerEngine.getInstance().seekTo(timestamp);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses during a drag. With seekState set to 1, each drag step seeks the
                // engine.
                PlayerEngine.getInstance().pause();
                seekState = 1;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Setting this to 0 ends drag-seeking; later playback updates only move the bar.
                seekState = 0;
            }
        });

        viewBinding.cutEditorPlayView.setOnPlayClickListener(new PlayControlView.PlayClickListener() {
            @Override
            public void onPlayClick() {
                if (PlayerEngine.getInstance().isPlaying()) {
                    PlayerEngine.getInstance().pause();
                } else {
                    PlayerEngine.getInstance().play();
                }
            }
        });
    }

    /**
     * Compiles the current engine timeline to a new file named after the timestamp inside a random
     * directory, at 30 fps.
     */
    public final void compileVideo(int compileType) {    //  1:share  2:save
        showInfo("");
        String dir = StorageUtil.getAiDmvVideoRandomDir();
        long timeStamp = System.currentTimeMillis();
        savePath = dir + "video_" + timeStamp + ".mp4";


        Hashtable<String, Object> compileConfigurations = new Hashtable<>();
        compileConfigurations.put("fps", new NvsRational(30, 1));
        compileConfigurations.put("use operating rate", true);
        int outWidth = videoResolution.imageWidth;
        int outHeight = videoResolution.imageHeight;
        int height;
        // The longer side is scaled so that the shorter side becomes 720, using integer division.
        // For example, 1080x1920 gives 1920*720/1080 = 1280, and 1920x1080 also gives 1280.
        if (outHeight > outWidth) {
            height = outHeight * 720 / outWidth;
        } else {
            height = outWidth * 720 / outHeight;
        }

        PlayerEngine.getInstance().compileTimeline(savePath, height, compileConfigurations, new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline timeline, int progress) {

            }

            @Override
            public void onCompileFinished(NvsTimeline timeline) {

            }

            @Override
            public void onCompileFailed(NvsTimeline timeline) {
                hideLoading();
                ToastUtils.showShort("剪裁失败，请稍后重试");
            }
        }, new NvsStreamingContext.CompileCallback2() {

            @Override
            public void onCompileCompleted(NvsTimeline timeline, boolean canceled) {
                // On success, the output path is stored on the template so later share or save
                // clicks skip compiling. resetCompile runs only when the compile was not canceled.
                hideLoading();
                if (!canceled) {
                    File file = new File(savePath);
                    if (file.exists()) {
                        selectedTemplate.setSaveVidoPath(savePath);
                        if (compileType == 2) {
                            saveVideo(false, savePath);
                        } else {
                            LogUtils.i("查看文件路径", "1111", selectedTemplate.getSaveVidoPath());
                            FileUtil.openFile(VideoPreviewActivity.this, selectedTemplate.getSaveVidoPath());
                        }
                    }
                    PlayerEngine.getInstance().resetCompile();
                } else {
                    ToastUtils.showShort("剪裁失败，请稍后重试");
                }
            }
        });

    }

    /**
     * Runs the gallery insert on a cached worker thread; every outcome hides the loading
     * indicator. isDownload only chooses the toast text. The parameter hides the savePath field.
     */
    public void saveVideo(boolean isDownload, String savePath) {
        showInfo("");
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                return MediaStoreUtil.saveVideoToGallery(VideoPreviewActivity.this, savePath);
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result) {
                    ToastUtils.showShort(isDownload ? "下载成功" : "已保存到相册");
                } else {
                    ToastUtils.showShort(isDownload ? "下载失败" : "保存失败");
                }

            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                ToastUtils.showShort(isDownload ? "下载失败" : "保存失败");
            }
        });
    }

    /**
     * Turns each clip into footage info (id, file path, reverse path), asks the engine for a
     * template timeline from timelinePath, and then applies the clips. It returns null when the
     * engine does, which the caller reports as a data error.
     */
    public final NvsTimeline buildTemplateTimeline(NvsStreamingContext context, List<TemplateClip> clips, String timelinePath) {
        List<NvsStreamingContext.templateFootageInfo> footageInfos = new ArrayList<>();

        for (TemplateClip clip : clips) {
            NvsStreamingContext.templateFootageInfo footageInfo = new NvsStreamingContext.templateFootageInfo();
            footageInfo.footageId = clip.getFootageId();
            footageInfo.reverseFilePath = clip.getReverseFilePath();
            footageInfo.filePath = clip.getFilePath();
            footageInfos.add(footageInfo);
        }

        NvsTimeline newNvsTimeline = PlayerEngine.getInstance().createTemplateTimeline(context, timelinePath, footageInfos);

        if (newNvsTimeline == null) return null;

        applyClips(newNvsTimeline, clips);

        return newNvsTimeline;
    }

    /**
     * Each clip is added at its track and clip index with its in and out points. Clips the engine
     * cannot add are skipped. Added clips point at the reversed file when isNeedReverse is set,
     * and at the normal file otherwise.
     */
    public final void applyClips(NvsTimeline nvsTimeline, List<TemplateClip> templateClips) {
        for (TemplateClip clip : templateClips) {
            NvsClip addedClip = PlayerEngine.getInstance().addClip(nvsTimeline, clip.getTrackIndex(), clip.getClipIndex(), clip.getInPoint(), clip.getOutPoint());
            if (addedClip == null) continue;

            if (clip.isNeedReverse()) {
                addedClip.changeFilePath(clip.getReverseFilePath());
            } else {
                addedClip.changeFilePath(clip.getFilePath());
            }
        }
    }
}
