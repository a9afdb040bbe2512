// Stand-in for the Face++ SDK's BodySegmentApi (portrait segmentation). The real SDK runs a
// bundled neural model through native code; this stand-in ships no model, so init reports
// failure and segmentFrame finds no body (null), which callers treat as "leave the frame as is".
package com.megvii.facepp.multi.sdk;

import android.content.Context;

import com.megvii.facepp.multi.sdk.segment.SegmentResult;

public class BodySegmentApi {
    private static final BodySegmentApi INSTANCE = new BodySegmentApi();
    private boolean ready;

    public static BodySegmentApi getInstance() {
        return INSTANCE;
    }

    /** Loads the segmentation model; false when none is available, as here. */
    public boolean init(Context context, byte[] model) {
        ready = false;
        return ready;
    }

    public boolean isReady() {
        return ready;
    }

    public SegmentResult segmentFrame(FacePPImage image) {
        // Without a model there is no mask to compute.
        return null;
    }

    public void release() {
        ready = false;
    }
}
