/*
 * Extends the template footage description from NvsAssetPackageManager with two timeline
 * positions, which the class itself never computes.
 */
package footage;

import com.meicam.sdk.NvsAssetPackageManager;

/**
 * One footage of an installed template (its id, type, whether it can be replaced and the clips it
 * fills), with where its first clip sits in the timeline's clip list. Written from its callers.
 */
public class Footage extends NvsAssetPackageManager.NvsTemplateFootageDesc {
    /**
     * These hold the clip index and the track index in the timeline's list. Both are 0 until a
     * caller sets them.
     */
    private int clipIndexInTimelineList;
    private int clipTrackIndexInTimelineList;

    public int getClipIndexInTimelineList() { return clipIndexInTimelineList; }
    public void setClipIndexInTimelineList(int index) { this.clipIndexInTimelineList = index; }
    public int getClipTrackIndexInTimelineList() { return clipTrackIndexInTimelineList; }
    public void setClipTrackIndexInTimelineList(int index) { this.clipTrackIndexInTimelineList = index; }
}
