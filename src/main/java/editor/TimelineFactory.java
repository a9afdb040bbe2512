/*
 * Static helpers over the video engine's timeline calls. getVideoResolution and createTimeline
 * give an empty timeline sized from a media file. applyTracks then fills that timeline with the
 * editor model's clips, track by track.
 */
package editor;

import com.elvivan.module.valvirio.meis.engine.bean.TrackList;
import com.elvivan.module.valvirio.meis.engine.bean.VideoTrackBean;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.List;

import layout.TimelineUtil;

/**
 * Builds engine timelines for the editor's screens: the edit resolution of a media file, an empty
 * timeline of a resolution (30 fps, stereo 44.1 kHz), and the tracks of the editor's model laid
 * onto a timeline. Written from its callers.
 */
public final class TimelineFactory {
    /**
     * Private constructor: only the static helpers are ever used.
     */
    private TimelineFactory() {
    }

    /** The file's picture size as the engine edits it (see TimelineUtil.getVideoResolution). */
    public static NvsVideoResolution getVideoResolution(String path) {
        NvsVideoResolution resolution = TimelineUtil.getInstance().getVideoResolution(path);
        // Square pixels (an aspect ratio of 1:1) are set on whatever TimelineUtil returned.
        resolution.imagePAR = new NvsRational(1, 1);
        return resolution;
    }

    /** An empty timeline of the resolution; null when the engine refuses it. */
    public static NvsTimeline createTimeline(NvsVideoResolution resolution) {
        NvsAudioResolution audioResolution = new NvsAudioResolution();
        audioResolution.sampleRate = 44100;
        audioResolution.channelCount = 2;
        // The frame rate NvsRational(30, 1) is 30 fps. Every timeline made here gets the same
        // audio format.
        return NvsStreamingContext.getInstance().createTimeline(resolution, new NvsRational(30, 1), audioResolution);
    }

    /**
     * Lays each track list onto the timeline's video track of the same index (appending tracks as
     * needed), each piece after the last; a piece the engine refuses is left out.
     */
    public static void applyTracks(NvsTimeline timeline, List<? extends TrackList> trackLists) {
        if (timeline == null || trackLists == null) {
            return;
        }
        for (TrackList<?> trackList : trackLists) {
            // Appends empty tracks until the needed index exists. For example, with one track and
            // index 2, two tracks are appended and the count goes from 1 to 3.
            while (timeline.videoTrackCount() <= trackList.getIndex()) {
                timeline.appendVideoTrack();
            }
            NvsVideoTrack track = timeline.getVideoTrackByIndex(trackList.getIndex());
            for (VideoTrackBean bean : trackList.getTracks()) {
                // appendClip places each clip at the track's current end, so list order is
                // playback order. Trim in and trim out choose which part of the file is used.
                track.appendClip(bean.getFilePath(), bean.getTrimIn(), bean.getTrimOut());
            }
        }
    }
}
