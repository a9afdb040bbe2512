// Stand-in for the Meishe video engine (com.meicam.sdk): NvsTimeline, video tracks over time (µs), with
// the resolution and frame rate of the output.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {
    private final NvsVideoResolution videoRes;
    private final NvsRational videoFps;
    private final NvsAudioResolution audioRes;
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsTimelineVideoFx> timelineFx = new ArrayList<>();
    private String watermarkPath;
    private int watermarkWidth, watermarkHeight, watermarkPosition, watermarkMarginX, watermarkMarginY;
    private float watermarkOpacity;
    long currentPosition;

    NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
        this.audioRes = audioRes;
    }

    public NvsVideoResolution getVideoRes() { return videoRes; }
    public NvsRational getVideoFps() { return videoFps; }
    public NvsAudioResolution getAudioRes() { return audioRes; }

    public long getDuration() {
        long d = 0;
        for (NvsVideoTrack t : videoTracks) d = Math.max(d, t.getDuration());
        return d;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack t = new NvsVideoTrack();
        t.timeline = this;
        videoTracks.add(t);
        return t;
    }

    public int videoTrackCount() { return videoTracks.size(); }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < videoTracks.size() ? videoTracks.get(index) : null;
    }

    public boolean removeVideoTrack(int index) {
        if (index < 0 || index >= videoTracks.size()) return false;
        videoTracks.remove(index).timeline = null;
        return true;
    }

    int indexOfTrack(NvsTrack track) { return videoTracks.indexOf(track); }

    public boolean addWatermark(String path, int width, int height, float opacity, int position, int marginX, int marginY) {
        if (path == null || path.isEmpty()) return false;
        watermarkPath = path;
        watermarkWidth = width;
        watermarkHeight = height;
        watermarkOpacity = opacity;
        watermarkPosition = position;
        watermarkMarginX = marginX;
        watermarkMarginY = marginY;
        return true;
    }

    public void deleteWatermark() { watermarkPath = null; }
    public String getWatermarkPath() { return watermarkPath; }

    public NvsTimelineVideoFx addCustomTimelineVideoFx(long inPoint, long duration, NvsCustomVideoFx.Renderer renderer) {
        if (renderer == null || duration <= 0) return null;
        NvsTimelineVideoFx fx = new NvsTimelineVideoFx(inPoint, inPoint + duration, renderer);
        timelineFx.add(fx);
        return fx;
    }

    public List<NvsTimelineVideoFx> getTimelineVideoFxs() { return timelineFx; }

    public boolean removeTimelineVideoFx(NvsTimelineVideoFx fx) { return timelineFx.remove(fx); }

    /** File of the first clip on the first track that has one: what an export is made from. */
    String firstClipFile() {
        for (NvsVideoTrack t : videoTracks) {
            for (NvsClip c : t.clips) {
                if (c instanceof NvsVideoClip && ((NvsVideoClip) c).getInternalTimeline() != null) {
                    String f = ((NvsVideoClip) c).getInternalTimeline().firstClipFile();
                    if (f != null) return f;
                }
                if (c.getFilePath() != null && !c.getFilePath().isEmpty()) return c.getFilePath();
            }
        }
        return null;
    }
}
