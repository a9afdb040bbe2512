/*
 * A mutable record of one slot. It has public fields with matching getters and setters, two index
 * lists for the path through nested timelines, and the paths of the media chosen for the slot.
 * copy gives an independent duplicate to edit. compareTo lets a list of slots be sorted into
 * timeline order.
 */
package com.elvivan.module.template.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One replaceable clip slot of an installed video template, with the media the user put in it.
 * Times are in microseconds. Slots order by their place on the timeline (track, then in-point).
 */
public class VideoTemplateClipBean implements Serializable, Cloneable, Comparable<VideoTemplateClipBean> {
    public String footageId;
    public int type;
    public int trackIndex;
    public int clipIndex;
    public long inPoint;
    public long realInPoint;
    public long duration;
    public long trimDuration;
    public long trimIn;
    public boolean needReverse;
    public boolean hasGroup;
    /**
     * Starts at -1, which no list index can be, until a group index is set. hasGroup is a separate
     * field and is not updated together with this one.
     */
    public int groupIndex = -1;
    /**
     * Both lists start empty, so a new slot never returns null lists. The setters swap in the
     * caller's list, which is then shared with the caller.
     */
    public ArrayList<Integer> clipIndexInTimelineList = new ArrayList<>();
    public ArrayList<Integer> clipTrackIndexInTimelineList = new ArrayList<>();
    public String filePath;
    public String cutPath;
    public String portraitFilePath;
    public String mimeType;

    public String getFootageId() { return footageId; }
    public void setFootageId(String footageId) { this.footageId = footageId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getTrackIndex() { return trackIndex; }
    public void setTrackIndex(int trackIndex) { this.trackIndex = trackIndex; }
    public int getClipIndex() { return clipIndex; }
    public void setClipIndex(int clipIndex) { this.clipIndex = clipIndex; }
    public long getInPoint() { return inPoint; }
    public void setInPoint(long inPoint) { this.inPoint = inPoint; }
    public long getRealInPoint() { return realInPoint; }
    public void setRealInPoint(long realInPoint) { this.realInPoint = realInPoint; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getTrimDuration() { return trimDuration; }
    public void setTrimDuration(long trimDuration) { this.trimDuration = trimDuration; }
    public long getTrimIn() { return trimIn; }
    public void setTrimIn(long trimIn) { this.trimIn = trimIn; }
    public boolean isNeedReverse() { return needReverse; }
    public void setNeedReverse(boolean needReverse) { this.needReverse = needReverse; }
    public boolean isHasGroup() { return hasGroup; }
    public void setHasGroup(boolean hasGroup) { this.hasGroup = hasGroup; }
    public int getGroupIndex() { return groupIndex; }
    public void setGroupIndex(int groupIndex) { this.groupIndex = groupIndex; }
    public ArrayList<Integer> getClipIndexInTimelineList() { return clipIndexInTimelineList; }
    public void setClipIndexInTimelineList(ArrayList<Integer> clipIndexInTimelineList) { this.clipIndexInTimelineList = clipIndexInTimelineList; }
    public ArrayList<Integer> getClipTrackIndexInTimelineList() { return clipTrackIndexInTimelineList; }
    public void setClipTrackIndexInTimelineList(ArrayList<Integer> clipTrackIndexInTimelineList) { this.clipTrackIndexInTimelineList = clipTrackIndexInTimelineList; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getPortraitFilePath() { return portraitFilePath; }
    public void setPortraitFilePath(String portraitFilePath) { this.portraitFilePath = portraitFilePath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    /** A copy of this clip; its index lists are copied too, so editing the copy leaves this one as it is. */
    public VideoTemplateClipBean copy() {
        try {
            // super.clone copies every field shallowly. Strings are immutable, so sharing them
            // between the copy and the original has no effect. The two lists would be the same
            // objects in both, which is why they are rebuilt below.
            VideoTemplateClipBean c = (VideoTemplateClipBean) super.clone();
            c.clipIndexInTimelineList = new ArrayList<>(clipIndexInTimelineList);
            c.clipTrackIndexInTimelineList = new ArrayList<>(clipTrackIndexInTimelineList);
            return c;
        } catch (CloneNotSupportedException e) {
            // This branch does not run, because the class implements Cloneable. Wrapping the
            // exception keeps copy free of a checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int compareTo(VideoTemplateClipBean other) {
        // Orders by track first, then by in-point within a track. For example, (track 0, 5000000)
        // sorts before (track 1, 0), and (track 1, 0) sorts before (track 1, 200000). Equal track
        // and in-point compare as 0 even when the footage differs, so a sorted set would keep only
        // one of them.
        if (trackIndex != other.trackIndex) return Integer.compare(trackIndex, other.trackIndex);
        return Long.compare(inPoint, other.inPoint);
    }
}
