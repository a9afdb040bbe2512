/*
 * Holds a mask's feather width, invert flag and region. get builds a new LocalMask from the
 * current values on each call.
 */
package com.elvivan.module.valvirio.meis.engine.bean;

import com.elvivan.module.valvirio.meis.engine.local.LocalMask;
import com.meicam.sdk.NvsMaskRegionInfo;

import java.io.Serializable;

/**
 * 蒙版类
 */
public class MaskData implements Cloneable, Serializable, json.Provider<LocalMask> {

    private float mFeatherWidth;
    private boolean mRevert;
    /**
     * Marked transient, so Java serialization skips the region and a deserialized object has it
     * null.
     */
    public transient NvsMaskRegionInfo maskRegion;

    public void setFeatherWidth(float featherWidth) {
        this.mFeatherWidth = featherWidth;
    }

    public void setRevert(boolean revert) {
        this.mRevert = revert;
    }

    public float getFeatherWidth() {
        return mFeatherWidth;
    }

    @Override
    public LocalMask get() {
        LocalMask localMask = new LocalMask();
        localMask.setMaskRegion(getMaskRegion());
        localMask.setFeatherWidth(getFeatherWidth());
        localMask.setRevert(getRevert());
        return localMask;
    }

    public NvsMaskRegionInfo getMaskRegion() {
        return maskRegion;
    }

    public boolean getRevert() {
        return mRevert;
    }

    public void setMaskRegion(NvsMaskRegionInfo maskRegion) {
        this.maskRegion = maskRegion;
    }
}
