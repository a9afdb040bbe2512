// Stand-in for the Meishe video engine (com.meicam.sdk): NvsClip, one piece of media on a track. Times
// are microseconds: trim in/out inside the file, in/out point on the timeline.
package com.meicam.sdk;

public class NvsClip {
    public static final int CLIP_TYPE_VIDEO = 0;
    public static final int CLIP_TYPE_AUDIO = 1;

    protected String filePath;
    protected long trimIn;
    protected long trimOut;
    protected long inPoint;
    protected double speed = 1d;
    protected float leftVolume = 1f;
    protected float rightVolume = 1f;
    NvsTrack track;

    NvsClip(String filePath, long trimIn, long trimOut) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() { return filePath; }

    public boolean changeFilePath(String path) {
        if (path == null) return false;
        filePath = path;
        return true;
    }

    public long getTrimIn() { return trimIn; }
    public long getTrimOut() { return trimOut; }
    public long getInPoint() { return inPoint; }
    public long getOutPoint() { return inPoint + (long) ((trimOut - trimIn) / speed); }
    public int getIndex() { return track == null ? -1 : track.clips.indexOf(this); }
    public double getSpeed() { return speed; }

    /**
     * affectSibling is ignored here; in the engine that flag decides whether the neighbouring
     * clips on the track move.
     */
    public long changeTrimInPoint(long newTrimIn, boolean affectSibling) {
        if (newTrimIn >= 0 && newTrimIn < trimOut) trimIn = newTrimIn;
        if (track != null) track.relayout();
        return trimIn;
    }

    /**
     * affectSibling is ignored here too.
     */
    public long changeTrimOutPoint(long newTrimOut, boolean affectSibling) {
        if (newTrimOut > trimIn) trimOut = newTrimOut;
        if (track != null) track.relayout();
        return trimOut;
    }

    public void changeSpeed(double newSpeed) {
        if (newSpeed > 0) speed = newSpeed;
        if (track != null) track.relayout();
    }

    public void setVolumeGain(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public float getLeftVolume() { return leftVolume; }
    public float getRightVolume() { return rightVolume; }
}
