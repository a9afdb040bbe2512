// Stand-in for the Meishe video engine (com.meicam.sdk): NvsMaskRegionInfo, the regions of a clip mask.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsMaskRegionInfo {
    public static final int MASK_REGION_TYPE_POLYGON = 0;
    public static final int MASK_REGION_TYPE_CUBIC_CURVE = 1;
    public static final int MASK_REGION_TYPE_ELLIPSE2D = 2;

    public static class RegionInfo {
        public final int type;
        public RegionInfo(int type) { this.type = type; }
        @Override public String toString() { return "RegionInfo{type=" + type + "}"; }
    }

    private final List<RegionInfo> regions = new ArrayList<>();

    public void addRegionInfo(RegionInfo info) { regions.add(info); }
    public List<RegionInfo> getRegionInfoArray() { return regions; }

    @Override
    public String toString() { return "NvsMaskRegionInfo" + regions; }
}
