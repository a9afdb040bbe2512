// Stand-in for the Meishe video engine (com.meicam.sdk): NvsVideoTrack.
package com.meicam.sdk;

public class NvsVideoTrack extends NvsTrack {
    /** Still images run this long on a track unless trimmed. */
    static final long DEFAULT_IMAGE_DURATION = 4_000_000L;

    public NvsVideoClip appendClip(String filePath) {
        NvsAVFileInfo info = NvsAVFileInfo.read(filePath);
        if (info == null) return null;
        long d = info.getDuration() > 0 ? info.getDuration() : DEFAULT_IMAGE_DURATION;
        return insertClip(filePath, 0, d, clips.size());
    }

    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        return insertClip(filePath, trimIn, trimOut, clips.size());
    }

    public NvsVideoClip insertClip(String filePath, long trimIn, long trimOut, int index) {
        if (filePath == null || trimOut <= trimIn) return null;
        NvsVideoClip clip = new NvsVideoClip(filePath, trimIn, trimOut);
        clip.track = this;
        clips.add(Math.max(0, Math.min(index, clips.size())), clip);
        relayout();
        return clip;
    }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? (NvsVideoClip) clips.get(index) : null;
    }

    public NvsVideoClip getClipByTimelinePosition(long position) {
        for (NvsClip c : clips) if (position >= c.getInPoint() && position < c.getOutPoint()) return (NvsVideoClip) c;
        return null;
    }
}
