/*
 * Describes one template clip's placement, timing, footage and pick, and travels between screens
 * as a Parcelable. Setters return this for chaining, and getOutPoint derives the end from inPoint
 * plus duration instead of storing it. compareTo orders clips by track index and then by in-point,
 * so sorting a list gives timeline order within each track. The parcel constructor must read the
 * fields in the same order and with the same widths that writeToParcel writes them.
 */
package com.elvivan.module.valvirio.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One replaceable clip of an installed cut-same template, as the preview hands the clip list to the
 * media picker ("template.clip.list"): where the clip sits (track, clip index, in-point, timeline
 * indexes), how long it lasts and how much of the picked media it takes, its footage and type, and
 * the media picked for it. Clips sort by track, then by in-point (their order on the timeline).
 * Written from its callers.
 */
public class TemplateClip implements Parcelable, Comparable<TemplateClip> {
    private long duration;
    private long trimDuration;
    private long inPoint;
    private boolean needReverse;
    private int trackIndex;
    private int type;
    private boolean replaceable;
    /**
     * Stays -1 until set; that value is written and read like any other, so it survives
     * parcelling.
     */
    private int groupIndex = -1;
    private int clipIndex;
    private int timelineIndex;
    private int timelineTrackIndex;
    private String footageId;
    private String filePath;
    private String reverseFilePath;

    public TemplateClip() {
    }

    public long getDuration() { return duration; }
    public TemplateClip setDuration(long duration) { this.duration = duration; return this; }
    public long getTrimDuration() { return trimDuration; }
    public TemplateClip setTrimDuration(long trimDuration) { this.trimDuration = trimDuration; return this; }
    public long getInPoint() { return inPoint; }
    public TemplateClip setInPoint(long inPoint) { this.inPoint = inPoint; return this; }
    /**
     * Computed each time, not stored: for example, inPoint 2000000 and duration 3000000 give
     * 5000000.
     */
    public long getOutPoint() { return inPoint + duration; }
    public boolean isNeedReverse() { return needReverse; }
    public TemplateClip setNeedReverse(boolean needReverse) { this.needReverse = needReverse; return this; }
    public int getTrackIndex() { return trackIndex; }
    public TemplateClip setTrackIndex(int trackIndex) { this.trackIndex = trackIndex; return this; }
    public int getType() { return type; }
    public TemplateClip setType(int type) { this.type = type; return this; }
    public boolean isReplaceable() { return replaceable; }
    public TemplateClip setReplaceable(boolean replaceable) { this.replaceable = replaceable; return this; }
    public int getGroupIndex() { return groupIndex; }
    public TemplateClip setGroupIndex(int groupIndex) { this.groupIndex = groupIndex; return this; }
    public int getClipIndex() { return clipIndex; }
    public TemplateClip setClipIndex(int clipIndex) { this.clipIndex = clipIndex; return this; }
    public int getTimelineIndex() { return timelineIndex; }
    public TemplateClip setTimelineIndex(int timelineIndex) { this.timelineIndex = timelineIndex; return this; }
    public int getTimelineTrackIndex() { return timelineTrackIndex; }
    public TemplateClip setTimelineTrackIndex(int timelineTrackIndex) { this.timelineTrackIndex = timelineTrackIndex; return this; }
    public String getFootageId() { return footageId; }
    public TemplateClip setFootageId(String footageId) { this.footageId = footageId; return this; }
    public String getFilePath() { return filePath; }
    public TemplateClip setFilePath(String filePath) { this.filePath = filePath; return this; }
    public String getReverseFilePath() { return reverseFilePath; }
    public TemplateClip setReverseFilePath(String reverseFilePath) { this.reverseFilePath = reverseFilePath; return this; }

    @Override
    public int compareTo(TemplateClip o) {
        // Integer.compare avoids the overflow a subtraction could hit. Clips on the same track
        // fall through to the in-point, so (track 0, in 5) sorts before (track 0, in 9), and both
        // sort before (track 1, in 0).
        if (trackIndex != o.trackIndex) return Integer.compare(trackIndex, o.trackIndex);
        // Clips with equal track and in-point compare as 0, so a sort leaves them in their
        // existing relative order.
        return Long.compare(inPoint, o.inPoint);
    }

    protected TemplateClip(Parcel in) {
        duration = in.readLong();
        trimDuration = in.readLong();
        inPoint = in.readLong();
        // Each boolean travels as one byte: any non-zero byte reads as true, matching the 1 or 0
        // that is written.
        needReverse = in.readByte() != 0;
        trackIndex = in.readInt();
        type = in.readInt();
        replaceable = in.readByte() != 0;
        groupIndex = in.readInt();
        clipIndex = in.readInt();
        timelineIndex = in.readInt();
        timelineTrackIndex = in.readInt();
        footageId = in.readString();
        filePath = in.readString();
        reverseFilePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: three longs, a byte, two ints, a byte, four ints, then
        // three strings.
        dest.writeLong(duration);
        dest.writeLong(trimDuration);
        dest.writeLong(inPoint);
        dest.writeByte((byte) (needReverse ? 1 : 0));
        dest.writeInt(trackIndex);
        dest.writeInt(type);
        dest.writeByte((byte) (replaceable ? 1 : 0));
        dest.writeInt(groupIndex);
        dest.writeInt(clipIndex);
        dest.writeInt(timelineIndex);
        dest.writeInt(timelineTrackIndex);
        dest.writeString(footageId);
        dest.writeString(filePath);
        dest.writeString(reverseFilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels clip lists.
     */
    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel in) {
            return new TemplateClip(in);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            return new TemplateClip[size];
        }
    };
}
