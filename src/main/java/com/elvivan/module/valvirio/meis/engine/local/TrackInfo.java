/*
 * Carries a track's kind string and index, both set once in the constructor, and turns them into a
 * TrackList bean. toBean builds the bean from the index and then calls the copyToBean hook.
 * Subclasses can override the hook to add state for their kind of track; the base hook adds
 * nothing.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import com.elvivan.module.valvirio.meis.engine.bean.TrackList;
import com.meicam.sdk.NvsTrack;

import java.io.Serializable;

/**
 * One track of the editor's saved model: its kind ("type": "audioTrack", "videoTrack",
 * "stickerCaptionTrack", "timelineVideoFxTrack") and its index among the tracks of that kind.
 */
public class TrackInfo implements Serializable {
    private String type;
    private int index;

    public TrackInfo(String type, int index) {
        this.type = type;
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    /** The track bean at this track's index; subclasses give their own kind of bean. */
    public TrackList<? extends NvsTrack> toBean() {
        // Only the index reaches the bean; the type string is not passed on.
        TrackList<NvsTrack> trackList = new TrackList<>(getIndex());
        // Runs after construction, so an override always gets a bean that already carries the
        // index.
        copyToBean(trackList);
        return trackList;
    }

    /**
     * Hands this track's common state to the bean; the bean takes the index at construction and
     * the model holds nothing else common to every kind of track.
     */
    protected void copyToBean(TrackList<? extends NvsTrack> bean) {
    }
}
