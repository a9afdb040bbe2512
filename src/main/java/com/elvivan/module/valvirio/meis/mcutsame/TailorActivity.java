/*
 * Screen for picking where a fixed-length window starts within one video or image, returning the
 * chosen start in the result. initData reads the path, window length, type and start from the
 * launching intent, then builds a one-track timeline on the shared PlayerEngine. initView wires a
 * scrollable thumbnail strip whose scroll offset sets mStartTrim, and timeline callbacks replay
 * the range [mStartTrim, mStartTrim + mVideoLimit]. Confirm returns mStartTrim under "intentTrim";
 * the back icon returns RESULT_CANCELED.
 */
package com.elvivan.module.valvirio.meis.mcutsame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.model.BaseActivity;
import com.elvivan.module.valvirio.meis.engine.bean.VideoTrackBean;
import com.elvivan.module.valvirio.meis.engine.bean.VideoTrackList;
import com.elvivan.module.valvirio.meis.engine.bean.TrackList;
import com.elvivan.module.valvirio.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.module.meicam.MultiThumbnailSequenceView2;
import com.elvivan.module.valvirio.meis.mcutsame.view.TailorView;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.List;

import editor.TimelineFactory;

import engine.PlayerEngine;

import callback.TimelineCallback;

import app.clip.TailorClipBean;

import shape.ShapeUtils;

public class TailorActivity extends BaseActivity implements TimelineCallback {

    public static final String VIDEO_PATH_KEY = "videoPath";
    public static final String VIDEO_LIMIT_KEY = "videoLimit";
    public static final String VIDEO_TYPE_KEY = "videoType";
    public static final String START_TRIM_KEY = "startTrim";
    public TailorView mTailorView;
    /**
     * Window length in microseconds, the same unit the engine's times and getPixelPerMicrosecond
     * use.
     */
    public long mVideoLimit;
    public String mVideoPath;
    public TailorClipBean mTailorClip;
    public BaseVideoFragment mVideoFragment;

    /**
     * 0 means a video whose length is read from the file; any other value is treated as an image.
     */
    public int mVideoType;
    /**
     * Start read from the extras, kept apart from mStartTrim so the strip can be scrolled back to
     * it on open.
     */
    public long mInitialStartTrim = 0;
    /**
     * -1 until playback progress or a play toggle sets it to 0.
     */
    public int mSeekState = -1;
    public long mStartTrim = 0L;


    @Override
    public void onTimelineStopped(NvsTimeline timeline) {
        if (mVideoFragment != null) {
            mVideoFragment.setPlaying(true);
        }
    }

    @Override
    public boolean onBackKeyPressed() {
        // Returns true so Back only toggles playback instead of leaving the screen.
        togglePlayback();
        return true;
    }

    @Override
    public void initView() {
        setupFragment();
        ImageView btnBack = findViewById(R.id.activity_tailor_back);
        // Cancel leaves mStartTrim unreported.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
        Button btnSure = findViewById(R.id.activity_tailor_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intentTrim", mStartTrim);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        btnSure.setBackground(ShapeUtils.createRoundRectDrawable(
                -1, -1,
                getResources().getDimensionPixelOffset(me.charity.core.R.dimen.dp_50),
                getResources().getColor(R.color.activity_tailor_button_background)));
        mTailorView = findViewById(R.id.activity_tailor_view);
        mTailorView.setOnScrollListener(new MultiThumbnailSequenceView2.OnScrollListener() {
            @Override
            public void onScrollStart() {
                PlayerEngine.getInstance().pause();
            }

            @Override
            public void onScroll(int scrollPixelX, int dx) {
                // Converts the strip's scroll offset to a timeline time; this is the only place
                // the user's choice updates mStartTrim.
                long startTrim = PlayerEngine.getInstance().pixelToTime(scrollPixelX, mTailorView.getPixelPerMicrosecond());
                mStartTrim = startTrim;
                // Seeks only while paused; onScrollStart pauses, so a drag normally previews each
                // frame.
                if (!PlayerEngine.getInstance().isPlaying()) {
                    PlayerEngine.getInstance().seekTo(startTrim);
                }
            }

            @Override
            public void onScrollEnd() {
                PlayerEngine.getInstance().pause();
            }
        });
        // mTailorClip comes from initData and stays null when no video path was given.
        mTailorView.setTailorClip(mTailorClip);
        mTailorView.setState(1);
        // Waits 200 ms before scrolling to the initial start, presumably so the strip has been
        // laid out by then.
        mTailorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTailorView.scrollToPixel(PlayerEngine.getInstance().timeToPixel(mInitialStartTrim, mTailorView.getPixelPerMicrosecond()));
            }
        }, 200L);

        ((TextView) findViewById(R.id.activity_tailor_text_limit)).setText((mVideoLimit / 1000000L) + "S");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tailor;
    }

    @Override
    public void onPlaybackProgress(NvsTimeline timeline, long timelinePosition) {
        // Marks that a progress update has arrived; the view receives this together with
        // mStartTrim to place the play position.
        mSeekState = 0;
        mTailorView.updatePlayPosition(timelinePosition, mSeekState, mStartTrim);
    }

    @Override
    public void onTimelinePrepared(NvsTimeline timeline) {
        // Playback begins only after preparation, covering exactly the chosen window.
        PlayerEngine.getInstance().playRange(mStartTrim, mStartTrim + mVideoLimit);
    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline timeline, long timelinePosition) {

    }

    @Override
    public boolean onNavigateBack() {
        togglePlayback();
        return true;
    }

    public final void setupFragment() {
        // The callback is registered before the fragment is added so timeline events reach this
        // activity.
        FragmentManager fragmentManager = getSupportFragmentManager();
        mVideoFragment = BaseVideoFragment.newInstance(true);
        mVideoFragment.setTimelineCallback(this);
        fragmentManager.beginTransaction().add(R.id.activity_tailor_fragment_container, mVideoFragment).commit();
        fragmentManager.beginTransaction().show(mVideoFragment);
    }

    public final void togglePlayback() {
        if (!PlayerEngine.getInstance().isPlaying()) {
            // Resumes from the current position rather than the window start but still stops at
            // its end, e.g. start 2,000,000 with limit 10,000,000 stops at 12,000,000.
            PlayerEngine.getInstance().playRange(PlayerEngine.getInstance().getCurrentPosition(), mStartTrim + mVideoLimit);
        } else {
            PlayerEngine.getInstance().pause();
        }
    }

    @Override
    public void togglePlayback(int state) {
        if (mVideoFragment != null) {
            mVideoFragment.setPlaying(!PlayerEngine.getInstance().isPlaying());
        }
        if (PlayerEngine.getInstance().isPlaying()) {
            mSeekState = 0;
            mTailorView.setState(0);
        } else {
            mTailorView.setState(1);
        }
    }

    @Override
    public void onTimelineReset() {
        // A reset replays the window from its start.
        PlayerEngine.getInstance().playRange(mStartTrim, mStartTrim + mVideoLimit);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default, the path stays null and only the error is
        // logged.
        if (bundle != null) {
            mVideoPath = bundle.getString(VIDEO_PATH_KEY);
            mVideoLimit = bundle.getLong(VIDEO_LIMIT_KEY);
            mVideoType = bundle.getInt(VIDEO_TYPE_KEY);
            // A missing START_TRIM_KEY yields 0, so the window starts at the beginning.
            mStartTrim = mInitialStartTrim = bundle.getLong(START_TRIM_KEY);
        }
        if (!TextUtils.isEmpty(mVideoPath)) {
            NvsTimeline timeline = TimelineFactory.createTimeline(TimelineFactory.getVideoResolution(mVideoPath));
            PlayerEngine.getInstance().setTimeline(timeline);
            PlayerEngine.getInstance().seekTo(mStartTrim);
            List<TrackList> tracks = new ArrayList<>();
            TrackList<NvsVideoTrack> videoTrackList = new VideoTrackList(0);
            // An image has no length of its own, so it lasts exactly the window length.
            long videoDuration = mVideoType == 0 ? PlayerEngine.getInstance().getVideoDuration(mVideoPath)
                    : mVideoLimit;
            String type = mVideoType == 0 ? "video" : "image";

            // The clip spans 0 to the full duration, with mVideoLimit as the fixed window width.
            mTailorClip = new TailorClipBean(mVideoPath, mVideoLimit, 0L, videoDuration);
            VideoTrackBean trackBean = new VideoTrackBean(mVideoPath, type, videoDuration);
            trackBean.setDuration(videoDuration);
            videoTrackList.getTracks().add(trackBean);
            tracks.add(videoTrackList);
            // One video track holding a single clip is applied to the timeline just installed on
            // the engine.
            TimelineFactory.applyTracks(PlayerEngine.getInstance().getTimeline(), tracks);
        } else {
            LogUtils.e("initData: error! mVideoPath is empty!");
        }
    }

}
