package com.elvivan.module.valvirio.meis.engine.bean;

import com.meicam.sdk.NvsTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * One track of the editor's model: its index among the timeline's tracks of its kind (T, the
 * engine's track type) and the media laid end to end on it, in order. Written from its callers.
 */
public class TrackList<T extends NvsTrack> {
    private final int index;
    private final List<VideoTrackBean> tracks = new ArrayList<>();

    public TrackList(int index) {
        this.index = index;
    }

    public int getIndex() { return index; }

    /** The media of the track, in timeline order. */
    public List<VideoTrackBean> getTracks() { return tracks; }
}
