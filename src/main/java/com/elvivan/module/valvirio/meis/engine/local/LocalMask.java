/*
 * Holds a mask as three values that are set separately: the engine's region info, a feather width
 * and an invert flag. Each setter replaces one field, and the others keep their last value, which
 * is null, 0 and false until set.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import com.meicam.sdk.NvsMaskRegionInfo;

/**
 * The editor-side mask made from a MaskData: its region, feather width and whether it is inverted.
 */
public class LocalMask {
    private NvsMaskRegionInfo mMaskRegion;
    private float mFeatherWidth;
    private boolean mRevert;

    public void setMaskRegion(NvsMaskRegionInfo maskRegion) {
        this.mMaskRegion = maskRegion;
    }

    public void setFeatherWidth(float featherWidth) {
        this.mFeatherWidth = featherWidth;
    }

    public void setRevert(boolean revert) {
        this.mRevert = revert;
    }
}
