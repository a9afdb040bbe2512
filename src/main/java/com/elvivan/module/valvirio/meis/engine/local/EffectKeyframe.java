/*
 * Names a track of kind "stickerCaptionTrack" at the given index; TrackInfo keeps both values.
 */
package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A sticker/caption track of the saved model ("type" "stickerCaptionTrack").
 */
public class EffectKeyframe extends TrackInfo {

    public EffectKeyframe(int index) {
        super("stickerCaptionTrack", index);
    }
}
