/*
 * Holds an audio track's transitions on top of TrackInfo state and turns it into an
 * AudioTrackBean: copyToBean fills the index and common fields, then each transition's own toBean
 * result is appended in list order.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import com.elvivan.module.valvirio.meis.engine.bean.AudioTrackBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AudioTrackInfo extends TrackInfo implements Cloneable, Serializable {
    @SerializedName("transitions")
    private List<TransitionInfo> mTransitionInfoList = new ArrayList<>();

    public AudioTrackInfo(int index) {
        super("audioTrack", index);
    }

    @Override
    public AudioTrackBean toBean() {
        AudioTrackBean audioTrackBean = new AudioTrackBean(getIndex());
        copyToBean(audioTrackBean);
        for (TransitionInfo item : mTransitionInfoList) {
            audioTrackBean.getTransitionList().add(item.toBean());
        }
        return audioTrackBean;
    }

    public List<TransitionInfo> getTransitions() {
        return mTransitionInfoList;
    }

    public void setTransitions(List<TransitionInfo> transitions) {
        // Stores the given list itself, not a copy; a null list makes the loop in toBean throw.
        this.mTransitionInfoList = transitions;
    }
}
