package com.elvivan.module.valvirio.meis.engine.bean;

import com.meicam.sdk.NvsTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * An audio track of the editor's model (AudioTrackInfo.toBean): a track with its transitions, in
 * order.
 */
public class AudioTrackBean extends TrackList<NvsTrack> {
    private final List<TransitionBean> transitionList = new ArrayList<>();

    public AudioTrackBean(int index) {
        super(index);
    }

    public List<TransitionBean> getTransitionList() {
        return transitionList;
    }
}
