/*
 * Names a track of kind "videoTrack" at the given index, which TrackInfo keeps.
 */
package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A video track of the saved model ("type" "videoTrack").
 */
public class FxTransition extends TrackInfo {

    public FxTransition(int index) {
        super("videoTrack", index);
    }
}
