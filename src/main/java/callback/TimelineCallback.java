package callback;

import com.meicam.sdk.NvsTimeline;

/**
 * What the player fragment (BaseVideoFragment) reports to its screen about the engine's timeline:
 * playback state changes, the start, the end and the position of a playback, and seeks. Written
 * from the screens that implement it.
 */
public interface TimelineCallback {
    /** The engine's state changed (one of NvsStreamingContext.STREAMING_ENGINE_STATE_*). */
    void togglePlayback(int newState);

    /** The player's view shows the timeline and is ready to play it. */
    void onTimelinePrepared(NvsTimeline timeline);

    /** A playback reached the end of the timeline. */
    void onTimelineStopped(NvsTimeline timeline);

    /** The playback position, in microseconds. */
    void onPlaybackProgress(NvsTimeline timeline, long progress);

    /** The fragment was reset (its view bound to the engine's timeline anew). */
    void onTimelineReset();

    /** A seek moved the timeline to the position, in microseconds. */
    void onSeekingTimelinePosition(NvsTimeline timeline, long position);
}
