/*
 * A process-wide singleton in front of the engine's shared NvsStreamingContext. It holds one
 * current timeline, and play, pause, seek, position, duration and export all act on whichever
 * timeline setTimeline last stored. getFootageList and createTemplateTimeline work on installed
 * templates instead. compileTimeline writes callbacks and settings into the shared context, and
 * resetCompile clears them again.
 */
package engine;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import footage.Footage;

/**
 * The app's access to the video engine's shared streaming context. Written from its callers: the
 * footages of an installed template, each with the place of its first clip in the timeline; the
 * timeline the player screens show (set, play, pause, seek, its length) and its export.
 */
public final class PlayerEngine {
    /**
     * Created once when the class loads. Every caller shares it and its timeline field.
     */
    private static final PlayerEngine INSTANCE = new PlayerEngine();

    /**
     * The one timeline all playback and export calls use. It is stored by reference and replaced
     * only by setTimeline.
     */
    private NvsTimeline timeline;

    private PlayerEngine() {
    }

    public static PlayerEngine getInstance() {
        return INSTANCE;
    }

    public NvsStreamingContext getStreamingContext() {
        // Each call asks the engine for its singleton context rather than caching it here.
        return NvsStreamingContext.getInstance();
    }

    /** The footages of the template installed as [packageId]; empty when it is not installed. */
    public List<Footage> getFootageList(String packageId) {
        List<Footage> list = new ArrayList<>();
        for (NvsAssetPackageManager.NvsTemplateFootageDesc desc
                : getStreamingContext().getAssetPackageManager().getTemplateFootages(packageId)) {
            Footage footage = new Footage();
            footage.id = desc.id;
            footage.type = desc.type;
            footage.canReplace = desc.canReplace;
            footage.innerAssetFilePath = desc.innerAssetFilePath;
            footage.correspondingClipInfos = desc.correspondingClipInfos;
            footage.timelineClipFootages = desc.timelineClipFootages;
            // A footage may map to several timeline clips. Only the first one's clip and track
            // index are stored. A footage with none keeps Footage's defaults.
            if (!desc.correspondingClipInfos.isEmpty()) {
                NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo first = desc.correspondingClipInfos.get(0);
                footage.setClipIndexInTimelineList(first.clipIndex);
                footage.setClipTrackIndexInTimelineList(first.trackIndex);
            }
            list.add(footage);
        }
        return list;
    }

    /** The timeline the player screens show; null until one is set. */
    public NvsTimeline getTimeline() {
        return timeline;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    /** Length of the timeline in microseconds; 0 without one. */
    public long getDuration() {
        return timeline == null ? 0 : timeline.getDuration();
    }

    public long getCurrentPosition() {
        return getStreamingContext().getTimelineCurrentPosition(timeline);
    }

    /** Length of a media file in microseconds; 0 when the engine can't read it. */
    public long getVideoDuration(String path) {
        NvsAVFileInfo info = getStreamingContext().getAVFileInfo(path);
        return info == null ? 0 : info.getDuration();
    }

    public boolean isPlaying() {
        // Only the playback state counts. Seeking, compiling or stopped all give false.
        return getStreamingContext().getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
    }

    public void seekTo(long position) {
        getStreamingContext().seekTimeline(timeline, position, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
    }

    /** Plays from the current position to the end (from the start once the end was reached). */
    public void play() {
        if (timeline == null) {
            return;
        }
        long start = getCurrentPosition();
        // If playback had reached the end, it restarts from 0. For example, a position of
        // 10,000,000 on a 10,000,000 µs timeline starts at 0 instead of ending at once.
        if (start >= getDuration()) {
            start = 0;
        }
        // An end of -1 plays through to the timeline's end.
        getStreamingContext().playbackTimeline(timeline, start, -1, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 0);
    }

    public void pause() {
        getStreamingContext().pausePlayback();
    }

    /**
     * Exports the whole timeline to outputPath at the given picture height, with the configurations;
     * the callbacks hear how it goes. False when the export can't start.
     */
    public boolean compileTimeline(String outputPath, int height, Hashtable<String, Object> configurations,
                                   NvsStreamingContext.CompileCallback callback, NvsStreamingContext.CompileCallback2 callback2) {
        NvsStreamingContext context = getStreamingContext();
        // Stops whatever the shared context is doing before it is set up for export.
        context.stop();
        context.setCompileCallback(callback);
        context.setCompileCallback2(callback2);
        context.setCompileConfigurations(configurations);
        // This height takes effect because the grade passed below is
        // COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM.
        context.setCustomCompileVideoHeight(height);
        // Compiles the range 0 to the full duration at the high bitrate grade. The callbacks set
        // above stay on the context until resetCompile.
        return context.compileTimeline(timeline, 0, getDuration(), outputPath,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_CUSTOM, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0);
    }

    /** Drops the callbacks and configurations of the last export. */
    public void resetCompile() {
        // Until this runs, the shared context still holds the last export's callbacks and
        // configurations.
        NvsStreamingContext context = getStreamingContext();
        context.setCompileCallback(null);
        context.setCompileCallback2(null);
        context.setCompileConfigurations(null);
    }

    /** A timeline laid out from the installed template, its footages replaced as given; null if it can't be made. */
    public NvsTimeline createTemplateTimeline(NvsStreamingContext context, String templateId,
                                              List<NvsStreamingContext.templateFootageInfo> footageInfos) {
        // The context is passed in rather than taken from getStreamingContext. footageInfos say
        // which template footages get replacement files.
        return context.createTimeline(templateId, footageInfos);
    }

    /**
     * The clip the timeline holds at the track and clip index (a template timeline has one where
     * each template clip goes); null when there is none.
     */
    public NvsClip addClip(NvsTimeline timeline, int trackIndex, int clipIndex, long inPoint, long outPoint) {
        // A null timeline, a missing track or a missing clip all give null.
        NvsVideoTrack track = timeline == null ? null : timeline.getVideoTrackByIndex(trackIndex);
        return track == null ? null : track.getClipByIndex(clipIndex);
    }

    /** Plays the part [start, end) of the timeline (µs). */
    public void playRange(long start, long end) {
        // For example, a start of 1,000,000 and an end of 3,000,000 plays two seconds.
        getStreamingContext().playbackTimeline(timeline, start, end, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 0);
    }

    /** A strip's scroll pixels as timeline microseconds at its scale. */
    public long pixelToTime(int pixel, double pixelPerMicrosecond) {
        // Both conversions are delegated to TimelineUtil's singleton.
        return layout.TimelineUtil.getInstance().pixelToMicros(pixel, pixelPerMicrosecond);
    }

    /** Timeline microseconds as a strip's pixels at its scale. */
    public int timeToPixel(long time, double pixelPerMicrosecond) {
        return layout.TimelineUtil.getInstance().microsToPixel(time, pixelPerMicrosecond);
    }

    /**
     * The export bitrate in bits per second: the "bitrate" compile configuration when one is set,
     * else 0 (the engine chooses its own).
     */
    public long getBitrate() {
        // Reads back whatever configurations the last compileTimeline set, unless resetCompile has
        // since cleared them.
        Hashtable<String, Object> configurations = getStreamingContext().getCompileConfigurations();
        Object bitrate = configurations == null ? null : configurations.get("bitrate");
        // Any Number type is accepted: an Integer 8000000 gives 8000000L. A string, a missing
        // value or no configurations at all give 0.
        return bitrate instanceof Number ? ((Number) bitrate).longValue() : 0;
    }
}
