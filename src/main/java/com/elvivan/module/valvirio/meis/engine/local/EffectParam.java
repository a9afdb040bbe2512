/*
 * Names a track of kind "timelineVideoFxTrack" at the given index; TrackInfo keeps both values.
 */
package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A timeline video effect track of the saved model ("type" "timelineVideoFxTrack").
 */
public class EffectParam extends TrackInfo {

    public EffectParam(int index) {
        super("timelineVideoFxTrack", index);
    }
}
