/*
 * Wraps the engine's footage description in the same way. setNvsTemplateFootageDesc keeps the
 * original and copies its fields onto this subclass. The two lists grow by one entry per level of
 * nesting through the add methods. Appending to both in step keeps element i of each list
 * describing the same compound clip.
 */
package com.elvivan.module.template.bean;

import com.meicam.sdk.NvsAssetPackageManager;

import java.util.ArrayList;

/**
 * A template footage as the engine describes it, plus where it sits in nested timelines: the
 * clip and track indexes of the compound clips that lead to it, outermost first.
 */
public class CustomNvsTemplateFootageDesc extends NvsAssetPackageManager.NvsTemplateFootageDesc {
    private NvsAssetPackageManager.NvsTemplateFootageDesc nvsTemplateFootageDesc;
    private ArrayList<Integer> clipIndexInTimelineList = new ArrayList<>();
    private ArrayList<Integer> clipTrackIndexInTimelineList = new ArrayList<>();

    public NvsAssetPackageManager.NvsTemplateFootageDesc getNvsTemplateFootageDesc() {
        return nvsTemplateFootageDesc;
    }

    /** Takes the engine's description over, so this object reads like it. */
    public void setNvsTemplateFootageDesc(NvsAssetPackageManager.NvsTemplateFootageDesc desc) {
        nvsTemplateFootageDesc = desc;
        // Null clears only the reference; fields copied from an earlier description remain.
        if (desc == null) return;
        id = desc.id;
        type = desc.type;
        canReplace = desc.canReplace;
        innerAssetFilePath = desc.innerAssetFilePath;
        // These two are reference assignments, so the collections are shared with the engine's
        // object, and a change made through either object shows in both.
        correspondingClipInfos = desc.correspondingClipInfos;
        timelineClipFootages = desc.timelineClipFootages;
    }

    public ArrayList<Integer> getClipIndexInTimelineList() {
        return clipIndexInTimelineList;
    }

    public void setClipIndexInTimelineList(ArrayList<Integer> list) {
        clipIndexInTimelineList = list;
    }

    public ArrayList<Integer> getClipTrackIndexInTimelineList() {
        return clipTrackIndexInTimelineList;
    }

    public void setClipTrackIndexInTimelineList(ArrayList<Integer> list) {
        clipTrackIndexInTimelineList = list;
    }

    public void addClipIndexInTimeline(int clipIndex) {
        clipIndexInTimelineList.add(clipIndex);
    }

    public void addClipTrackIndexInTimeline(int trackIndex) {
        clipTrackIndexInTimelineList.add(trackIndex);
    }
}
