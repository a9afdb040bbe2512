/*
 * Lets the user pick a background for each clip of a video timeline (solid color, image or blur)
 * and previews it. initData builds the timeline, adds the preview fragment, fills a horizontal
 * clip list from the shared BackgroundDataManager clip list and pushes every clip's background
 * parameters onto video track 0. The selection is held as a pair: a TimelineClip from the list and
 * the NvsVideoClip at the same index on track 0. Edit handlers change the TimelineClip's effect
 * and then reapply it to its video clip through applyClipToTimeline. Clones taken at load are
 * written back on back press, while the finish button leaves the edited clips in place and returns
 * RESULT_OK.
 */
package com.elvivan.module.valvirio.meis.edit.entrance.background;

import app.ui.ActivityInitializer;
import app.ui.BackgroundOption;
import app.ui.ColorPickItem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.AppActivityManager;
import app.color.ColorHelper;
import app.effect2.BackgroundDataManager;
import app.effect2.BackgroundParams;
import app.effect2.TimelineClip;
import app.timeline.TimelineHelper;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.anim.AnimationClipAdapter;
import com.elvivan.module.valvirio.meis.edit.base.MeisBaseActivity;
import com.elvivan.module.valvirio.meis.edit.entrance.background.custom.SingleClickActivity;
import com.elvivan.module.valvirio.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.module.valvirio.meis.edit.video.VideoBackGroundFragment;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.util.ArrayList;

public class BackgroundActivity extends MeisBaseActivity implements ActivityInitializer {
    public static final String TAG = "BackgroundActivity";
    public CustomTitleBar titleBar;
    public RecyclerView clipList;
    public RelativeLayout bottomLayout;
    public ImageView finishButton;
    public LinearLayout styleLayout;
    public LinearLayout colorLayout;
    public LinearLayout blurLayout;
    public VideoBackGroundFragment backgroundFragment;
    public BackgroundBottomView bottomView;
    /**
     * Index that loadSelectedClip uses to pick the initial selection in both the list and track 0;
     * onResume resets it to 0.
     */
    public int clipIndex = 0;
    /**
     * The list entry and the track-0 clip at the same index form the current selection. Handlers
     * edit the former and render it onto the latter, so both fields must be changed together.
     */
    public TimelineClip selectedClip;
    public NvsVideoClip selectedVideoClip;
    public NvsTimeline timeline;
    public NvsVideoTrack videoTrack;

    public NvsStreamingContext streamingContext;
    public static final int MODE_COLOR = 1;
    public static final int MODE_STYLE = 2;
    public static final int MODE_BLUR = 3;
    /**
     * Set by onClick to one of the three MODE_ constants and passed to bottomView; it stays 0
     * until a tab is tapped.
     */
    public int currentMode;
    public static final String SCALE_X_KEY = "scaleX";
    public static final String SCALE_Y_KEY = "scaleY";
    public static final String TRANS_X_KEY = "transX";
    public static final String TRANS_Y_KEY = "transY";
    public static final String ROTATION_Z_KEY = "rotationZ";
    public AnimationClipAdapter clipAdapter;
    /**
     * Request code for the image picker launched by option 0; onActivityResult only acts on
     * results carrying this code.
     */
    public static int REQUEST_PICK_IMAGE = 100;
    /**
     * Clones of the manager's clips, taken at the end of applyAllClips; saveBackgroundData writes
     * them to the timeline and hands them to the manager when the user leaves with back.
     */
    public ArrayList<TimelineClip> backupClips = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // The only assignment of streamingContext; methods that read the playback position rely on
        // it having been fetched here.
        streamingContext = NvsStreamingContext.getInstance();
        return R.layout.activity_background;
    }

    @Override
    public void initTitle() {
        titleBar.setTextCenter(R.string.background);
        titleBar.setBackImageVisible(View.GONE);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        clipList = findViewById(R.id.clip_list);
        bottomLayout = findViewById(R.id.bottom_layout);
        finishButton = findViewById(R.id.background_finish);
        styleLayout = findViewById(R.id.ll_background_style);
        blurLayout = findViewById(R.id.ll_background_blur);
        colorLayout = findViewById(R.id.ll_background_color);
        bottomView = findViewById(R.id.background_bottom_view);
        // The bottom editing panel starts hidden; selectClip updates its color selection only
        // while it is visible.
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // The three tab layouts share the activity's own onClick, which tells them apart by view
        // id.
        styleLayout.setOnClickListener(this);
        blurLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field makes the apply-to-all handlers, which check it, return
                // early. Edits already made stay on the clip objects returned by the manager, and
                // the activity closes with RESULT_OK.
                timeline = null;
                setResultAndClose();
            }
        });

        // Listeners are registered on backgroundFragment, so initBackgroundFragment must have
        // created it before this runs.
        backgroundFragment.setOnLoadFinishedListener(new VideoBackGroundFragment.OnLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                // After the fragment reports that it has loaded, the first clip is selected 100 ms
                // later on the UI thread. That sets its trim and play range and shows its
                // background.
                finishButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectClip(0, BackgroundDataManager.getInstance().getClips());
                    }
                }, 100);
            }
        });

        bottomView.setOnBackgroundBottomItemClickListener(new BackgroundBottomView.OnBackgroundBottomItemClickListener() {

            @Override
            public void onApplyBlurToAll() {
                // Copies the selected clip's effect type and blur radius to every other list
                // entry. Each entry is reapplied to the track-0 clip at the same position, so list
                // order must match track order; only the radius is taken from the selected effect.
                if (timeline == null) {
                    return;
                }
                NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
                if (videoTrack == null) {
                    return;
                }
                ArrayList<TimelineClip> clips = BackgroundDataManager.getInstance().getClips();
                if (clips == null || clips.size() <= 0) {
                    return;
                }
                for (int i = 0; i < clips.size(); i++) {
                    TimelineClip clip = clips.get(i);
                    // The identity comparison skips the selected clip itself, whose effect is the
                    // source.
                    if (clip != selectedClip) {
                        BackgroundParams selectedEffect = selectedClip.getEffect();
                        // A selected clip with no effect has nothing to copy, so every iteration
                        // skips and nothing changes.
                        if (selectedEffect == null) {
                            continue;
                        }
                        clip.setEffectIndex(selectedEffect.getType());
                        clip.getEffect().setBlurRadius(selectedEffect.getBlurRadius());
                        applyClipToTimeline(clip, videoTrack.getClipByIndex(i));
                    }
                }
            }

            @Override
            public void onApplyColorToAll(String color) {
                // An empty argument stops the handler. The value copied in the loop comes from the
                // selected clip's effect, not from this argument.
                if (TextUtils.isEmpty(color)) {
                    return;
                }
                if (timeline == null) {
                    return;
                }
                NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
                if (videoTrack == null) {
                    return;
                }
                ArrayList<TimelineClip> clips = BackgroundDataManager.getInstance().getClips();
                if (clips == null || clips.size() <= 0) {
                    return;
                }
                for (int i = 0; i < clips.size(); i++) {
                    TimelineClip clip = clips.get(i);
                    if (clip != selectedClip) {
                        BackgroundParams selectedEffect = selectedClip.getEffect();
                        if (selectedEffect == null) {
                            continue;
                        }
                        clip.setEffectIndex(selectedEffect.getType());
                        clip.getEffect().setColor(selectedEffect.getColor());
                        applyClipToTimeline(clip, videoTrack.getClipByIndex(i));
                    }
                }
            }

            @Override
            public void onColorPicked(View view, ColorPickItem colorItem) {
                if (colorItem == null) {
                    return;
                }
                if (selectedClip == null) {
                    return;
                }
                // Effect index 0 is the solid-color type; readBackgroundFromClip maps "Color
                // Solid" to 0, "Image File" to 1 and "Blur" to 2. setEffectIndex returns the
                // clip's params for that type, which then receive the picked color, and the color
                // string also becomes the clip's source path.
                BackgroundParams backgroundParams = selectedClip.setEffectIndex(0);
                String color = colorItem.getColor();
                backgroundParams.setColor(color);
                selectedClip.setSourcePath(color);
                applyClipToTimeline(selectedClip, selectedVideoClip);
            }

            @Override
            public void onRefreshClip() {
                // Re-renders the current selection through the fragment without changing any
                // parameters.
                backgroundFragment.applyClip(selectedClip, selectedVideoClip);
            }

            @Override
            public void onBlurRadiusChanged(View view, float newProgress) {
                // Switches the selected clip to the blur type (2) and stores the radius. The
                // source path holds the radius as text, so 12.5 becomes "12.5".
                selectedClip.setEffectIndex(2).setBlurRadius(newProgress);
                selectedClip.setSourcePath(newProgress + "");
                applyClipToTimeline(selectedClip, selectedVideoClip);
            }

            @Override
            public void onApplyImageToAll(String imagePath) {
                // Follows the same pattern as the blur and color versions, copying the selected
                // effect's type and image path to every other clip.
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                if (timeline == null) {
                    return;
                }
                NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
                if (videoTrack == null) {
                    return;
                }
                ArrayList<TimelineClip> clips = BackgroundDataManager.getInstance().getClips();
                if (clips == null || clips.size() <= 0) {
                    return;
                }
                for (int i = 0; i < clips.size(); i++) {
                    TimelineClip clip = clips.get(i);
                    if (clip != selectedClip) {
                        BackgroundParams selectedEffect = selectedClip.getEffect();
                        if (selectedEffect == null) {
                            continue;
                        }
                        clip.setEffectIndex(selectedEffect.getType());
                        clip.getEffect().setImagePath(selectedEffect.getImagePath());
                        applyClipToTimeline(clip, videoTrack.getClipByIndex(i));
                    }
                }
            }

            @Override
            public void onOptionClick(View view, int pos, BackgroundOption option) {
                // Position 0 opens the image picker for a result, position 1 resets to a black
                // color background, and any other position applies a preset image.
                if (pos == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_media_from", 4011);
                    AppActivityManager.getInstance().startActivityForResult(AppActivityManager.getInstance().getTopActivity(), SingleClickActivity.class, bundle, REQUEST_PICK_IMAGE);
                } else if (pos == 1) {
                    // The reset only happens when the timeline returns video resolution info;
                    // otherwise the tap is ignored.
                    if (timeline.getVideoRes() == null) {
                        return;
                    }
                    resetToBlackBackground(selectedClip, selectedVideoClip);
                    // resetToBlackBackground has already applied the params and sought; this
                    // applies the same params once more.
                    applyClipToTimeline(selectedClip, selectedVideoClip);
                } else {
                    // Bundled presets are addressed under the assets background image folder, so a
                    // file name "a.jpg" becomes "assets:/background/image/a.jpg". Non-asset
                    // options carry their path as the file name.
                    String assetPath = "assets:/background/image/" + option.getFileName();
                    if (!option.isAsset()) {
                        assetPath = option.getFileName();
                    }
                    // Type 1 is the image background; the path is also stored as the clip's source
                    // path.
                    selectedClip.setEffectIndex(1).setImagePath(assetPath);
                    selectedClip.setSourcePath(assetPath);
                    applyClipToTimeline(selectedClip, selectedVideoClip);
                }
            }
        });
        backgroundFragment.setOnRefreshListener(new VideoBackGroundFragment.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fragment's refresh request reapplies the selected clip's params and
                // re-seeks.
                refreshSelectedClip();
            }
        });
    }

    @Override
    public void initData() {
        // Order matters here. The fragment and the clip adapter both receive the timeline,
        // loadSelectedClip reads track 0, and applyAllClips reads the videoTrack field set by
        // loadTimeline before it takes the backups.
        loadTimeline();
        initBackgroundFragment();
        initClipList();
        loadSelectedClip();//选中选片段
        applyAllClips(); //赋值
    }

    /**
     * 加载时间线
     */
    public final void loadTimeline() {
        // A null timeline leaves videoTrack unset as well.
        timeline = TimelineHelper.createTimeline();
        if (timeline == null) {
            return;
        }
        // videoTrack caches track 0 for applyAllClips; other methods look the track up again from
        // the timeline.
        videoTrack = timeline.getVideoTrackByIndex(0);
        for (int i = 0, count = timeline.videoTrackCount(); i < count; i++) {
            NvsVideoTrack track = timeline.getVideoTrackByIndex(i);
            int size = track.getClipCount();
        }
    }

    public final void releaseTimeline() {
        // After release the field is nulled, so handlers that check it stop touching the released
        // timeline.
        TimelineHelper.release(timeline);
        timeline = null;
    }

    public final void initBackgroundFragment() {
        backgroundFragment = new VideoBackGroundFragment();
        backgroundFragment.setActivity(this);
        backgroundFragment.setTimeline(timeline);
        backgroundFragment.setPlayBarVisible(true);
        Bundle arguments = new Bundle();
        // The preview fragment is given the manager's screen ratio and the title and bottom bar
        // heights, read from their layout params.
        arguments.putInt("ratio", BackgroundDataManager.getInstance().getScreenRatio());
        LogUtils.eTag("背景日志相关", "2", BackgroundDataManager.getInstance().getScreenRatio());
        arguments.putInt("titleHeight", (int) titleBar.getLayoutParams().height);
        arguments.putInt("bottomHeight", (int) bottomLayout.getLayoutParams().height);
        arguments.putBoolean("playBarVisible", true);
        backgroundFragment.setArguments(arguments);
        // Every timeline callback is a no-op here.
        backgroundFragment.setCallback(new VideoBackGroundFragment.OnTimelineListener() {

            @Override
            public void onTrimChanged(int trimState) {
            }

            @Override
            public void onTimelineReady(NvsTimeline timeline) {
            }

            @Override
            public void onTimelineReleased(NvsTimeline timeline) {
            }

            @Override
            public void onPositionChanged(NvsTimeline timeline, long timestamp) {
            }
        });
        // The fragment is added into the video_layout container.
        getFragmentManager().beginTransaction().add(R.id.video_layout, backgroundFragment).commit();
        getFragmentManager().beginTransaction().show(backgroundFragment);
    }

    /**
     * 初始化片段列表
     */
    public final void initClipList() {
        clipAdapter = new AnimationClipAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false); // 水平排列
        clipList.setLayoutManager(layoutManager);
        // The adapter and the click handler are both given the manager's list; clicks index into
        // that list directly.
        ArrayList<TimelineClip> clips = BackgroundDataManager.getInstance().getClips();
        LogUtils.eTag("背景日志相关", "2", BackgroundDataManager.getInstance().getScreenRatio(), clips.size());
        clipAdapter.setData(clips);
        clipAdapter.setTimeline(timeline);
        clipList.setAdapter(clipAdapter);
        clipAdapter.setOnItemClickListener(new AnimationClipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions outside the list are ignored.
                if (position < 0 || position >= clips.size()) { // 检查 position 是否在有效范围内
                    return;
                }
                selectClip(position, clips);
            }
        });
    }

    /**
     * 加载选中的剪辑片段
     */
    public final void loadSelectedClip() {
        // Selects the clipIndex entry on both sides. If track 0 or that video clip is missing,
        // neither field changes; the list entry is only taken when the list is non-empty.
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        NvsVideoClip selectedVideoClip = videoTrack.getClipByIndex(clipIndex);
        if (selectedVideoClip == null) {
            return;
        }
        this.selectedVideoClip = selectedVideoClip;
        ArrayList<TimelineClip> clips = BackgroundDataManager.getInstance().getClips();
        if (clips != null && clips.size() > 0) {
            selectedClip = clips.get(clipIndex);
        }
    }

    /**
     * 选中选片段
     *
     * @param index 选中的 clip 索引
     * @param clips 可选的 clips 列表
     */
    public void selectClip(int index, ArrayList<TimelineClip> clips) {
        // The trim range is set first from the track-0 clip times, and then the selected pair is
        // replaced. If the track lookup fails, selectedVideoClip keeps its old value while
        // selectedClip still changes.
        updateTrimRange(index);
        NvsVideoTrack videoTrackByIndex = timeline.getVideoTrackByIndex(0);
        if (videoTrackByIndex != null) {
            selectedVideoClip = videoTrackByIndex.getClipByIndex(index);
        }
        selectedClip = clips.get(index);
        if (bottomView != null && bottomView.getVisibility() == View.VISIBLE) {
            bottomView.setSelectColor(selectedClip);
        }
        // A null list entry stops before the fragment is asked to show it.
        if (selectedClip == null) {
            return;
        }
        backgroundFragment.applyClip(selectedClip, selectedVideoClip);
        backgroundFragment.setPlayState(0);
    }

    /**
     * 根据时间线上的片段选中列表中对应的片段
     */
    @Override
    public void onClipSelected(NvsVideoClip clip) {
        // Matches by equal in and out points rather than by object identity, scanning as many
        // indices as the adapter has items. The first match updates the list highlight, the
        // selected pair and the preview, then scrolls the list; no match changes nothing.
        int itemCount = clipAdapter.getItemCount();
        NvsVideoTrack videoTrackByIndex = timeline.getVideoTrackByIndex(0);
        for (int i = 0; i < itemCount; i++) {
            NvsVideoClip clipByIndex = videoTrackByIndex.getClipByIndex(i);
            if (clipByIndex.getInPoint() == clip.getInPoint() && clipByIndex.getOutPoint() == clip.getOutPoint()) {
                clipAdapter.setSelectPosition(i);
                selectedVideoClip = clipByIndex;
                selectedClip = (TimelineClip) clipAdapter.getData().get(i);
                backgroundFragment.applyClip(selectedClip, selectedVideoClip);
                backgroundFragment.setPlayState(0);
                clipList.smoothScrollToPosition(i);
                return;
            }
        }
    }

    public final void updateTrimRange(int index) {
        // Times are in timeline microseconds. For a clip with in 4,000,000 and out 6,000,000, a
        // clip after the first has both ends moved back by 0.5 * 1000000, giving a view range of
        // 3,500,000 to 5,500,000. The first clip keeps 4,000,000 to 6,000,000.
        int videoClipCount = timeline.getVideoTrackByIndex(0).getClipCount();
        if (index >= 0 && index < videoClipCount) {
            long trimInPoint = getClipInPoint(index); // 获取片段的入点
            long trimOutPoint = getClipOutPoint(index); // 获取片段的出点
            // A missing clip gives 0 for both in and out from the helpers, fails this check and
            // leaves the fragment's ranges unchanged.
            if (trimOutPoint > trimInPoint) { // 出点大于入点时设置裁剪范围
                long viewStartTime = trimInPoint; // 背景预览的起始时间
                long viewEndTime = trimOutPoint; // 背景预览的结束时间
                if (index > 0) {
                    viewStartTime = (long) (viewStartTime - 0.5 * 1000000);
                    viewEndTime = (long) (viewEndTime - 0.5 * 1000000);
                }
                long duration = timeline.getDuration(); // 获取时间线的总长度
                backgroundFragment.setTrimRange(viewStartTime, viewEndTime, viewStartTime, duration); // 设置裁剪范围
                backgroundFragment.setPlayRange(viewStartTime, viewEndTime); // 设置播放范围
            }
        } else if (index == -1) {
            long currentPosition = streamingContext.getTimelineCurrentPosition(timeline); // 获取当前播放时间
            long duration = timeline.getDuration(); // 获取时间线的总长度
            backgroundFragment.setTrimRange(0, duration, currentPosition, duration); // 设置裁剪范围
            if (duration > currentPosition) {
                backgroundFragment.setPlayRange(currentPosition, duration); // 设置播放范围
            }
        }
    }

    /**
     * Returns 0 when track 0 or the clip at index is missing, which callers cannot tell apart from
     * a clip starting at 0.
     */
    public final long getClipInPoint(int index) {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return 0;
        }
        NvsClip clip = videoTrack.getClipByIndex(index);
        if (clip == null) {
            return 0;
        }
        return clip.getInPoint();
    }

    /**
     * Mirrors getClipInPoint for the out point, with the same 0 fallback.
     */
    public final long getClipOutPoint(int index) {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return 0;
        }
        NvsClip clip = videoTrack.getClipByIndex(index);
        if (clip == null) {
            return 0;
        }
        return clip.getOutPoint();
    }

    @Override
    public void onClick(View v) {
        // The current selection is re-rendered before the tab switch, whichever view was tapped.
        backgroundFragment.applyClip(selectedClip, selectedVideoClip);
        backgroundFragment.setPlayState(0);
        int id = v.getId();
        // Each tab sets the mode on both the activity and bottomView, then has the panel show the
        // selected clip's current value for that mode. Any other id only triggers the re-render
        // above.
        if (id == R.id.ll_background_color) {
            currentMode = MODE_COLOR;
            bottomView.setMode(MODE_COLOR);
            bottomView.setSelectColor(selectedClip);
        } else if (id == R.id.ll_background_blur) {
            currentMode = MODE_BLUR;
            bottomView.setMode(MODE_BLUR);
            bottomView.setSelectBlur(selectedClip);
        } else if (id == R.id.ll_background_style) {
            currentMode = MODE_STYLE;
            bottomView.setMode(MODE_STYLE);
            bottomView.setSelectStyle(selectedClip);
        }
    }

    public void refreshSelectedClip() {
        if (selectedClip == null) {
            return;
        }
        // Pushes the selected effect onto its video clip, then seeks the fragment to the current
        // playback position.
        TimelineHelper.applyParams(selectedVideoClip, selectedClip.getEffect());
        backgroundFragment.seekTo(streamingContext.getTimelineCurrentPosition(timeline), 0);
    }


    /**
     * Uses track 0 of the timeline passed in rather than the videoTrack field; a null item is
     * skipped.
     */
    public void applyClipAtIndex(TimelineClip item, int index, NvsTimeline timeline) {
        if (item == null) {
            return;
        }
        NvsVideoClip clip = timeline.getVideoTrackByIndex(0).getClipByIndex(index);
        TimelineHelper.applyParams(clip, item.getEffect());
    }

    /**
     * Gives the selected clip a solid-color effect (type 0) when it has none, leaving an existing
     * effect untouched.
     */
    public final void ensureDefaultBackground() {
        if (selectedClip == null) {
            return;
        }
        if (selectedClip.getEffect() == null) {
            selectedClip.setEffectIndex(0);
        }
    }

    public final void applyAllClips() {
        // For each list entry, readBackgroundFromClip fills a missing effect from the video clip's
        // property fx, then the effect is written back to the same clip. Entries that already had
        // an effect keep it and are simply reapplied.
        ArrayList<TimelineClip> clips = BackgroundDataManager.getInstance().getClips();
        if (clips == null) {
            return;
        }
        if (timeline == null) {
            return;
        }
        int size = clips.size();
        LogUtils.eTag("公司模板数据", videoTrack == null);
        LogUtils.eTag("公司模板数据", videoTrack.getClipCount());
        for (int i = 0; i < size; i++) {
            TimelineClip clip = clips.get(i);
            NvsVideoClip nvsVideoClip = videoTrack.getClipByIndex(i);
            readBackgroundFromClip(clip, nvsVideoClip, i);
            applyClipAtIndex(clips.get(i), i, timeline);
        }
        // The backup is taken after missing effects have been filled in from the timeline.
        copyClipsToBackup(clips);
    }

    public void resetToBlackBackground(TimelineClip clip, NvsVideoClip nvsvideoClip) {
        if (clip == null) {
            return;
        }
        if (nvsvideoClip == null) {
            return;
        }
        // Forces the color type with "#000000", applies it and seeks to the current position.
        clip.setEffectIndex(0).setColor("#000000");
        TimelineHelper.applyParams(nvsvideoClip, clip.getEffect());
        long position = streamingContext.getTimelineCurrentPosition(timeline);
        backgroundFragment.seekTo(position, 0);
    }

    public final void copyClipsToBackup(ArrayList<TimelineClip> clips) {
        // Clearing first keeps repeated calls from piling up entries; each stored entry is a clone
        // of the manager's clip.
        backupClips.clear();
        for (int i = 0; i < clips.size(); i++) {
            TimelineClip clip = clips.get(i);
            backupClips.add(clip.clone());
        }
    }

    /**
     * 从时间线片段的属性特效中读取背景参数
     */
    public final void readBackgroundFromClip(TimelineClip clip, NvsVideoClip videoClip, int position) {
        // A clip that already has an effect is left as is, so a background chosen earlier survives
        // reloading.
        if (clip.getEffect() != null) {
            return;
        }
        NvsFx nvsFx = videoClip.getPropertyVideoFx();
        // The "Background Mode" menu value chooses the effect type: "Blur" gives 2, "Color Solid"
        // gives 0 and "Image File" gives 1. Any other value falls back to type 0 with a color
        // built from all-zero components.
        String menuVal = nvsFx.getMenuVal("Background Mode");
        BackgroundParams effect;
        if (menuVal.equals("Blur")) {
            effect = clip.setEffectIndex(2);
            // Reading a blur also switches the fx's "Background Blur New Mode Enable" flag on, so
            // this read writes to the clip's fx.
            nvsFx.setBooleanVal("Background Blur New Mode Enable", true);
            effect.setBlurRadius((float) nvsFx.getFloatVal("Background Blur Radius"));
        } else {
            if (menuVal.equals("Color Solid")) {
                effect = clip.setEffectIndex(0);
                // For a solid color the fx's background image string is cleared, so only the color
                // remains on the clip.
                nvsFx.setStringVal("Background Image", "");
                effect.setColor(ColorHelper.toHexString(nvsFx.getColorVal("Background Color")));
            } else {
                if (menuVal.equals("Image File")) {
                    effect = clip.setEffectIndex(1);
                    String imagePath = nvsFx.getStringVal("Background Image");
                    if (!TextUtils.isEmpty(imagePath)) {
                        effect.setImagePath(imagePath);
                    } else {
                        // An image mode with no stored path becomes fill mode 0 with an all-zero
                        // color instead of an image.
                        effect.setFillMode(0);
                        effect.setColor(ColorHelper.toHexString(new NvsColor(0f, 0f, 0f, 0f)));
                    }
                } else {
                    effect = clip.setEffectIndex(0);
                    effect.setColor(ColorHelper.toHexString(new NvsColor(0f, 0f, 0f, 0f)));
                }
            }
        }
        // Scale, translation and rotation are copied from the same fx whatever the mode.
        effect.setScaleX((float) nvsFx.getFloatVal("Scale X"));
        effect.setScaleY((float) nvsFx.getFloatVal("Scale Y"));
        effect.setTransX((float) nvsFx.getFloatVal("Trans X"));
        effect.setTransY((float) nvsFx.getFloatVal("Trans Y"));
        effect.setRotation((float) nvsFx.getFloatVal("Rotation"));
    }

    public final void applyClipToTimeline(TimelineClip clip, NvsVideoClip videoClip) {
        // Nothing is applied when either side of the pair or the clip's effect is missing.
        // Otherwise the params go onto the video clip and the preview seeks to the current
        // position.
        if (clip == null || videoClip == null) {
            return;
        }
        if (clip.getEffect() == null) {
            return;
        }
        TimelineHelper.applyParams(videoClip, clip.getEffect());
        backgroundFragment.seekTo(streamingContext.getTimelineCurrentPosition(timeline), 0);

    }

    @Override
    public void onBackPressed() {
        // Back writes the load-time backups before the default back handling; saveBackgroundData
        // also finishes the top activity.
        saveBackgroundData();
        super.onBackPressed();

    }

    public void saveBackgroundData() {
        // Each backup is written onto the track-0 clip at its index in the current timeline, and
        // the backup list then replaces the manager's clips.
        if (backupClips != null && backupClips.size() > 0) {
            for (int i = 0; i < backupClips.size(); i++) {
                applyClipAtIndex(backupClips.get(i), i, timeline);
            }
        }
        BackgroundDataManager.getInstance().setClips(backupClips);
        AppActivityManager.getInstance().finishTopActivity();
    }

    public final void setResultAndClose() {
        // Leaves the edited clip objects in the manager and reports RESULT_OK with an empty
        // intent.
        setResult(RESULT_OK, new Intent());
        AppActivityManager.getInstance().finishTopActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with a non-empty "picturePath" extra naming an existing file are
        // used. The selected clip then becomes an image background (type 1) with that path, and
        // the bottom panel is told which image is selected.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (data != null) {
                String imagePath = data.getStringExtra("picturePath");
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                File file = new File(imagePath);
                if (!file.exists()) {
                    return;
                }
                selectedClip.setEffectIndex(1).setImagePath(imagePath);
                selectedClip.setSourcePath(imagePath);
                applyClipToTimeline(selectedClip, selectedVideoClip);
                bottomView.setSelectImage(imagePath);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets clipIndex to 0, which only affects later loadSelectedClip calls.
        clipIndex = 0;
    }
}
