/*
 * Shows the shared PlayerEngine timeline in an engine live window under a centred play mark, and
 * relays the engine's reports to a TimelineCallback. onCreateView builds the views in code.
 * onViewCreated binds the window to the engine's current timeline, registers the playback,
 * progress, seek and state callbacks, and only then reports the timeline as prepared. The callback
 * therefore has to be set before the view is created to hear onTimelinePrepared. onDestroyView
 * removes the four engine callbacks again, and reset rebinds after the engine's timeline changes.
 */
package com.elvivan.module.valvirio.meis.mcutsame.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import callback.TimelineCallback;
import engine.PlayerEngine;

/**
 * The player of the editor's screens: the engine's live window showing PlayerEngine's timeline, with
 * a play mark over it while the timeline is not playing. Once its view shows the timeline it tells
 * its screen (onTimelinePrepared); then it hears the engine's playback, seek and state reports and
 * hands them to the screen's TimelineCallback. Made with newInstance(clickToPlay):
 * when true, a tap on the picture plays or pauses. Written from its callers.
 */
public class BaseVideoFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String CLICK_TO_PLAY = "clickToPlay";

    private NvsLiveWindow liveWindow;
    private ImageView playImage;
    /**
     * May stay null; every relay checks it, so reports that arrive before it is set are dropped.
     */
    private TimelineCallback timelineCallback;

    /**
     * Keeps the flag in the arguments bundle rather than in a field, so it survives the fragment
     * being recreated.
     */
    public static BaseVideoFragment newInstance(boolean clickToPlay) {
        BaseVideoFragment fragment = new BaseVideoFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(CLICK_TO_PLAY, clickToPlay);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setTimelineCallback(TimelineCallback timelineCallback) {
        this.timelineCallback = timelineCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        liveWindow = new NvsLiveWindow(inflater.getContext());
        // Fits the whole picture inside the view and keeps its aspect ratio.
        liveWindow.setFillMode(NvsLiveWindow.FILLMODE_PRESERVEASPECTFIT);
        root.addView(liveWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playImage = new ImageView(inflater.getContext());
        playImage.setImageResource(android.R.drawable.ic_media_play);
        // Hidden at first; only setPlaying shows it.
        playImage.setVisibility(View.GONE);
        root.addView(playImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Without arguments, or with the flag false, taps on the picture do nothing.
        if (getArguments() != null && getArguments().getBoolean(CLICK_TO_PLAY)) {
            root.setOnClickListener(v -> {
                // The engine is asked for its play state at tap time, so the toggle always follows
                // the engine's current state.
                if (PlayerEngine.getInstance().isPlaying()) {
                    PlayerEngine.getInstance().pause();
                } else {
                    PlayerEngine.getInstance().play();
                }
            });
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds before the callbacks are registered, so the window already shows the timeline when
        // the first reports arrive.
        connect();
        NvsStreamingContext context = PlayerEngine.getInstance().getStreamingContext();
        // Of the playback reports, only end of file is relayed, as onTimelineStopped; preloading
        // and stop reports are ignored.
        context.setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline timeline) {
            }

            @Override
            public void onPlaybackStopped(NvsTimeline timeline) {
            }

            @Override
            public void onPlaybackEOF(NvsTimeline timeline) {
                if (timelineCallback != null) timelineCallback.onTimelineStopped(timeline);
            }
        });
        // Each position report during playback is passed on unchanged.
        context.setPlaybackCallback2((timeline, position) -> {
            if (timelineCallback != null) timelineCallback.onPlaybackProgress(timeline, position);
        });
        // Positions reached while seeking are passed on unchanged.
        context.setSeekingCallback((timeline, position) -> {
            if (timelineCallback != null) timelineCallback.onSeekingTimelinePosition(timeline, position);
        });
        // Each change of engine state reaches the screen as togglePlayback with the engine's state
        // code, passed on as is.
        context.setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                if (timelineCallback != null) timelineCallback.togglePlayback(state);
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline timeline) {
            }
        });
        // Reported last, once the window and callbacks are in place. The timeline may be null if
        // the engine has none, in which case connect skipped the binding.
        if (timelineCallback != null) timelineCallback.onTimelinePrepared(PlayerEngine.getInstance().getTimeline());
    }

    @Override
    public void onDestroyView() {
        // Removes the four callbacks set in onViewCreated before the view goes away.
        NvsStreamingContext context = PlayerEngine.getInstance().getStreamingContext();
        context.setPlaybackCallback(null);
        context.setPlaybackCallback2(null);
        context.setSeekingCallback(null);
        context.setStreamingEngineCallback(null);
        super.onDestroyView();
    }

    /**
     * Does nothing before the window exists or while the engine holds no timeline.
     */
    private void connect() {
        PlayerEngine engine = PlayerEngine.getInstance();
        if (liveWindow != null && engine.getTimeline() != null) {
            engine.getStreamingContext().connectTimelineWithLiveWindow(engine.getTimeline(), liveWindow);
        }
    }

    /** Shows the play mark (true: not playing) or hides it. */
    public void setPlaying(boolean showPlayMark) {
        // Does nothing if called before onCreateView has built the mark.
        if (playImage != null) {
            playImage.setVisibility(showPlayMark ? View.VISIBLE : View.GONE);
        }
    }

    /** Binds the live window to PlayerEngine's timeline anew (it may have changed). */
    public void reset() {
        // Rebinds first, so by the time onTimelineReset is called the window already shows the new
        // timeline.
        connect();
        if (timelineCallback != null) timelineCallback.onTimelineReset();
    }
}
