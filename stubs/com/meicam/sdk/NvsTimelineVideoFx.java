// Stand-in for the Meishe video engine (com.meicam.sdk): NvsTimelineVideoFx, an effect over a time range of a timeline.
package com.meicam.sdk;

public class NvsTimelineVideoFx extends NvsFx {
    private final long inPoint;
    private final long outPoint;
    private final NvsCustomVideoFx.Renderer renderer;

    NvsTimelineVideoFx(long inPoint, long outPoint, NvsCustomVideoFx.Renderer renderer) {
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.renderer = renderer;
    }

    public long getInPoint() { return inPoint; }
    public long getOutPoint() { return outPoint; }
    public NvsCustomVideoFx.Renderer getRenderer() { return renderer; }
}
