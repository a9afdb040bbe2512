package com.elvivan.module.valvirio.meis.engine.bean;

import com.meicam.sdk.NvsVideoTrack;

/** A video track of the editor's model (see TrackList). Written from its callers. */
public class VideoTrackList extends TrackList<NvsVideoTrack> {
    public VideoTrackList(int index) {
        super(index);
    }
}
