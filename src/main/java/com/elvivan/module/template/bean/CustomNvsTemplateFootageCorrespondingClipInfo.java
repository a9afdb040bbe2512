/*
 * Extends the engine's clip description, so an instance can be used wherever the engine's type is
 * expected while carrying extra placement data. A caller hands the engine's object to
 * setNvsTemplateFootageCorrespondingClipInfo, which keeps a reference to it and copies its public
 * fields onto this instance. The two index lists and realInPoint are filled separately, through
 * their own setters.
 */
package com.elvivan.module.template.bean;

import com.meicam.sdk.NvsAssetPackageManager;

import java.util.ArrayList;

/**
 * One clip of a template footage as the engine describes it, plus the nested-timeline path of
 * its footage, whether it can be replaced, and its in-point on the main timeline once found.
 */
public class CustomNvsTemplateFootageCorrespondingClipInfo
        extends NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo {
    private NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo nvsTemplateFootageCorrespondingClipInfo;
    /**
     * Both lists start empty, so a clip with no nesting reports empty lists rather than null. The
     * setters replace the list object itself, not its contents, so the new list is shared with the
     * caller.
     */
    private ArrayList<Integer> clipIndexInTimelineList = new ArrayList<>();
    private ArrayList<Integer> clipTrackIndexInTimelineList = new ArrayList<>();
    /**
     * Stays 0 until setRealInPoint is called.
     */
    private long realInPoint;

    public NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo getNvsTemplateFootageCorrespondingClipInfo() {
        return nvsTemplateFootageCorrespondingClipInfo;
    }

    /** Takes the engine's clip description over, so this object reads like it. */
    public void setNvsTemplateFootageCorrespondingClipInfo(NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo info) {
        nvsTemplateFootageCorrespondingClipInfo = info;
        // With null, only the reference is cleared; fields copied from an earlier description keep
        // their values.
        if (info == null) return;
        trackIndex = info.trackIndex;
        clipIndex = info.clipIndex;
        inpoint = info.inpoint;
        outpoint = info.outpoint;
        trimIn = info.trimIn;
        trimOut = info.trimOut;
        needReverse = info.needReverse;
        canReplace = info.canReplace;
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

    public long getRealInPoint() {
        return realInPoint;
    }

    public void setRealInPoint(long realInPoint) {
        this.realInPoint = realInPoint;
    }
}
