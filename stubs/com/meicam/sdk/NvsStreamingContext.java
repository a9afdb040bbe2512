// Stand-in for the Meishe video engine (com.meicam.sdk): NvsStreamingContext, the engine. It builds
// timelines (also from installed templates), previews them and exports them, reporting through
// the same callbacks as the engine, on the main thread. Nothing is decoded or drawn: preview moves
// the timeline position in real time, and an export writes the output file as a copy of the
// timeline's first clip file (the chosen media), with progress, finished and completed callbacks.
// Media may be local files or http(s) addresses (read over the network, as the engine does).
package com.meicam.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_CAPTUREPREVIEW = 1;
    public static final int STREAMING_ENGINE_STATE_CAPTURERECORDING = 2;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;

    public static final int VIDEO_PREVIEW_SIZEMODE_FULLSIZE = 0;
    public static final int VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE = 1;

    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_360 = 0;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_480 = 1;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_720 = 2;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_1080 = 3;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM = 256;
    public static final int COMPILE_BITRATE_GRADE_LOW = 0;
    public static final int COMPILE_BITRATE_GRADE_MEDIUM = 1;
    public static final int COMPILE_BITRATE_GRADE_HIGH = 2;

    public static final int STREAMING_ENGINE_STOP_FLAG_ASYNC = 8;

    /** Preview position step, µs per tick of about 40 ms. */
    private static final long TICK_MS = 40;

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    /** A template footage and the file that replaces it in createTimeline(templateId, ...). */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    private static NvsStreamingContext instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final String licensePath;
    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private SeekingCallback seekingCallback;
    private StreamingEngineCallback engineCallback;
    private Hashtable<String, Object> compileConfigurations;
    private int customCompileVideoHeight;
    private NvsTimeline activeTimeline;
    private Runnable activeTask;

    private NvsStreamingContext(String licensePath) {
        this.licensePath = licensePath;
    }

    /**
     * context and flags are ignored and the licence path is only stored, so init here always gives
     * an engine; the real engine checks its licence as it starts.
     */
    public static synchronized NvsStreamingContext init(Context context, String licensePath, int flags) {
        if (instance == null) instance = new NvsStreamingContext(licensePath);
        return instance;
    }

    /** The engine made by init; made on first use when init has not run. */
    public static synchronized NvsStreamingContext getInstance() {
        // The real engine gives null here before init has run.
        if (instance == null) instance = new NvsStreamingContext(null);
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) instance.stop();
        instance = null;
    }

    public String getLicensePath() { return licensePath; }

    public NvsAssetPackageManager getAssetPackageManager() { return assetPackageManager; }

    public NvsAVFileInfo getAVFileInfo(String path) { return NvsAVFileInfo.read(path); }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String path) { return new NvsVideoFrameRetriever(path); }

    public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational fps, NvsAudioResolution audioRes) {
        if (videoRes == null || videoRes.imageWidth <= 0 || videoRes.imageHeight <= 0 || fps == null) return null;
        return new NvsTimeline(videoRes, fps, audioRes == null ? new NvsAudioResolution() : audioRes);
    }

    /** A timeline laid out from an installed template, its footages replaced by the given files. */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> footageInfos) {
        NvsAssetPackageManager.Package p = assetPackageManager.getPackage(templateId);
        if (p == null) return null;
        NvsVideoResolution res = resolutionFor(p.aspectRatio);
        // Frame rate is fixed at 30/1 and the size comes only from the aspect ratio, short side
        // 720; the engine takes these from the template itself.
        NvsTimeline timeline = new NvsTimeline(res, new NvsRational(30, 1), new NvsAudioResolution());
        // track index -> clip index -> clip
        TreeMap<Integer, TreeMap<Integer, Object[]>> layout = new TreeMap<>();
        collect(p.footages, footageInfos, layout);
        int tracks = layout.isEmpty() ? 0 : layout.lastKey() + 1;
        for (int t = 0; t < tracks; t++) {
            NvsVideoTrack track = timeline.appendVideoTrack();
            TreeMap<Integer, Object[]> clips = layout.get(t);
            if (clips == null) continue;
            for (Object[] c : clips.values()) {
                NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo ci =
                        (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo) c[1];
                long trimOut = ci.trimOut > ci.trimIn ? ci.trimOut : ci.trimIn + Math.max(1, ci.outpoint - ci.inpoint);
                track.insertClip((String) c[0], ci.trimIn, trimOut, track.getClipCount());
            }
        }
        return timeline;
    }

    private static void collect(List<NvsAssetPackageManager.NvsTemplateFootageDesc> footages,
                                List<templateFootageInfo> infos,
                                TreeMap<Integer, TreeMap<Integer, Object[]>> layout) {
        for (NvsAssetPackageManager.NvsTemplateFootageDesc f : footages) {
            if (!f.timelineClipFootages.isEmpty()) {
                collect(f.timelineClipFootages, infos, layout);
                continue;
            }
            String file = "";
            if (infos != null) {
                for (templateFootageInfo i : infos) {
                    if (i != null && f.id != null && f.id.equals(i.footageId) && i.filePath != null) file = i.filePath;
                }
            }
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo ci : f.correspondingClipInfos) {
                String clipFile = file;
                if (ci.needReverse && infos != null) {
                    for (templateFootageInfo i : infos) {
                        if (i != null && f.id != null && f.id.equals(i.footageId) && i.reverseFilePath != null) clipFile = i.reverseFilePath;
                    }
                }
                Map<Integer, Object[]> m = layout.computeIfAbsent(ci.trackIndex, k -> new TreeMap<>());
                m.put(ci.clipIndex, new Object[]{clipFile, ci});
            }
        }
    }

    private static NvsVideoResolution resolutionFor(String aspect) {
        int w = 9, h = 16;
        try {
            String[] parts = aspect.split(":");
            w = Integer.parseInt(parts[0].trim());
            h = Integer.parseInt(parts[1].trim());
        } catch (RuntimeException ignored) {
        }
        NvsVideoResolution r = new NvsVideoResolution();
        if (w <= 0 || h <= 0) { w = 9; h = 16; }
        // The short side is 720; sides are kept even.
        if (w <= h) {
            r.imageWidth = 720;
            r.imageHeight = (int) Math.round(720.0 * h / w / 2) * 2;
        } else {
            r.imageHeight = 720;
            r.imageWidth = (int) Math.round(720.0 * w / h / 2) * 2;
        }
        return r;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        if (timeline == activeTimeline) stop();
        return timeline != null;
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow window) {
        if (timeline == null || window == null) return false;
        window.timeline = timeline;
        return true;
    }

    public boolean connectTimelineWithLiveWindowExt(NvsTimeline timeline, NvsLiveWindowExt window) {
        if (timeline == null || window == null) return false;
        window.timeline = timeline;
        return true;
    }

    public void setCompileCallback(CompileCallback cb) { compileCallback = cb; }
    public void setCompileCallback2(CompileCallback2 cb) { compileCallback2 = cb; }
    public void setPlaybackCallback(PlaybackCallback cb) { playbackCallback = cb; }
    public void setPlaybackCallback2(PlaybackCallback2 cb) { playbackCallback2 = cb; }
    public void setSeekingCallback(SeekingCallback cb) { seekingCallback = cb; }
    public void setStreamingEngineCallback(StreamingEngineCallback cb) { engineCallback = cb; }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) { compileConfigurations = configurations; }
    public Hashtable<String, Object> getCompileConfigurations() { return compileConfigurations; }
    public void setCustomCompileVideoHeight(int height) { customCompileVideoHeight = height; }
    public int getCustomCompileVideoHeight() { return customCompileVideoHeight; }

    public int getStreamingEngineState() { return state; }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return timeline == null ? 0 : timeline.currentPosition;
    }

    private void setState(int s) {
        if (state == s) return;
        state = s;
        if (engineCallback != null) engineCallback.onStreamingEngineStateChanged(s);
    }

    private void cancelTask() {
        if (activeTask != null) handler.removeCallbacks(activeTask);
        activeTask = null;
    }

    public boolean seekTimeline(NvsTimeline timeline, long position, int sizeMode, int flags) {
        // sizeMode and flags are ignored and no frame is drawn: the seeking state starts and ends
        // inside this call, while the engine decodes and shows the frame at that position.
        if (timeline == null) return false;
        if (state == STREAMING_ENGINE_STATE_COMPILE) return false;
        cancelTask();
        timeline.currentPosition = Math.max(0, Math.min(position, timeline.getDuration()));
        activeTimeline = timeline;
        setState(STREAMING_ENGINE_STATE_SEEKING);
        if (seekingCallback != null) seekingCallback.onSeekingTimelinePosition(timeline, timeline.currentPosition);
        setState(STREAMING_ENGINE_STATE_STOPPED);
        return true;
    }

    /** endTime -1 plays to the end of the timeline. */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int sizeMode, boolean preload, int flags) {
        // sizeMode and flags are ignored, and preload only fires the preloading callback at once,
        // with nothing loaded.
        if (timeline == null || state == STREAMING_ENGINE_STATE_COMPILE) return false;
        cancelTask();
        final long end = endTime < 0 ? timeline.getDuration() : Math.min(endTime, timeline.getDuration());
        timeline.currentPosition = Math.max(0, Math.min(startTime, end));
        activeTimeline = timeline;
        setState(STREAMING_ENGINE_STATE_PLAYBACK);
        if (preload && playbackCallback != null) playbackCallback.onPlaybackPreloadingCompletion(timeline);
        if (engineCallback != null) engineCallback.onFirstVideoFramePresented(timeline);
        final long[] last = {SystemClock.uptimeMillis()};
        activeTask = new Runnable() {
            @Override
            public void run() {
                if (state != STREAMING_ENGINE_STATE_PLAYBACK || activeTimeline != timeline) return;
                long now = SystemClock.uptimeMillis();
                timeline.currentPosition = Math.min(end, timeline.currentPosition + Math.max(1, now - last[0]) * 1000L);
                last[0] = now;
                if (playbackCallback2 != null) playbackCallback2.onPlaybackTimelinePosition(timeline, timeline.currentPosition);
                if (timeline.currentPosition >= end) {
                    activeTask = null;
                    setState(STREAMING_ENGINE_STATE_STOPPED);
                    if (playbackCallback != null) playbackCallback.onPlaybackEOF(timeline);
                } else {
                    handler.postDelayed(this, TICK_MS);
                }
            }
        };
        handler.postDelayed(activeTask, TICK_MS);
        return true;
    }

    public void pausePlayback() {
        if (state == STREAMING_ENGINE_STATE_PLAYBACK) stop();
    }

    public void resumePlayback() {
        if (activeTimeline != null && state == STREAMING_ENGINE_STATE_STOPPED) {
            playbackTimeline(activeTimeline, activeTimeline.currentPosition, -1, VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, false, 0);
        }
    }

    public void stop() {
        stop(0);
    }

    /** Stops preview, or cancels an export (which then completes as canceled). */
    public void stop(int flags) {
        // flags is ignored: the stop and its callbacks always happen inside this call, even with
        // STREAMING_ENGINE_STOP_FLAG_ASYNC, which in the engine lets the call return before the
        // stop is done.
        int was = state;
        cancelTask();
        if (was == STREAMING_ENGINE_STATE_STOPPED) return;
        setState(STREAMING_ENGINE_STATE_STOPPED);
        NvsTimeline t = activeTimeline;
        if (was == STREAMING_ENGINE_STATE_PLAYBACK && playbackCallback != null) playbackCallback.onPlaybackStopped(t);
        if (was == STREAMING_ENGINE_STATE_COMPILE && compileCallback2 != null) compileCallback2.onCompileCompleted(t, true);
    }

    /**
     * Starts an export of [startTime, endTime) to outputPath; false if it can't start. The output
     * is a copy of the timeline's first clip file.
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputPath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        // Past this check the time range, the resolution and bitrate grades, flags, the custom
        // height and the compile configurations are all ignored; the engine encodes that range at
        // the chosen grade and bitrate.
        if (timeline == null || outputPath == null || outputPath.isEmpty() || endTime <= startTime) return false;
        if (state == STREAMING_ENGINE_STATE_COMPILE) return false;
        cancelTask();
        activeTimeline = timeline;
        setState(STREAMING_ENGINE_STATE_COMPILE);
        final int[] progress = {0};
        activeTask = new Runnable() {
            @Override
            public void run() {
                if (state != STREAMING_ENGINE_STATE_COMPILE || activeTimeline != timeline) return;
                if (progress[0] < 100) {
                    if (compileCallback != null) compileCallback.onCompileProgress(timeline, progress[0]);
                    progress[0] += 25;
                    handler.postDelayed(this, TICK_MS);
                    return;
                }
                activeTask = null;
                if (NvsAVFileInfo.isRemote(timeline.firstClipFile())) {
                    // Network media is fetched off the main thread; the result comes back to it.
                    new Thread(() -> {
                        boolean ok = writeOutput(timeline, outputPath);
                        handler.post(() -> {
                            if (state == STREAMING_ENGINE_STATE_COMPILE && activeTimeline == timeline) finishCompile(timeline, ok);
                        });
                    }).start();
                    return;
                }
                finishCompile(timeline, writeOutput(timeline, outputPath));
            }
        };
        handler.post(activeTask);
        return true;
    }

    private void finishCompile(NvsTimeline timeline, boolean ok) {
        setState(STREAMING_ENGINE_STATE_STOPPED);
        if (ok) {
            if (compileCallback != null) {
                compileCallback.onCompileProgress(timeline, 100);
                compileCallback.onCompileFinished(timeline);
            }
            if (compileCallback2 != null) compileCallback2.onCompileCompleted(timeline, false);
        } else if (compileCallback != null) {
            compileCallback.onCompileFailed(timeline);
        }
    }

    private static boolean writeOutput(NvsTimeline timeline, String outputPath) {
        String source = timeline.firstClipFile();
        boolean remote = NvsAVFileInfo.isRemote(source);
        if (source == null || !remote && !new File(source).isFile()) return false;
        File out = new File(outputPath);
        File dir = out.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        try {
            if (remote) {
                try (java.io.InputStream in = new java.net.URL(source).openStream()) {
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return true;
            }
            Files.copy(new File(source).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
