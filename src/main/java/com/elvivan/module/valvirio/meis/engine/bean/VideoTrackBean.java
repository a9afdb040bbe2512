package com.elvivan.module.valvirio.meis.engine.bean;

/**
 * One piece of media on a video track of the editor's model: the file, its kind ("video" or
 * "image") and the part of it that goes on the timeline (times in microseconds). A new bean takes
 * the whole media, from 0 for the given media duration. Written from its callers.
 */
public class VideoTrackBean {
    private String filePath;
    private String type;
    private long mediaDuration;
    private long trimIn;
    private long duration;

    public VideoTrackBean(String filePath, String type, long mediaDuration) {
        this.filePath = filePath;
        this.type = type;
        this.mediaDuration = mediaDuration;
        this.duration = mediaDuration;
    }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getMediaDuration() { return mediaDuration; }
    public long getTrimIn() { return trimIn; }
    public void setTrimIn(long trimIn) { this.trimIn = trimIn; }
    /** How long the piece runs on the timeline. */
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getTrimOut() { return trimIn + duration; }
}
