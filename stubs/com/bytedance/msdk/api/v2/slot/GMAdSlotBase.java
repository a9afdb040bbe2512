// Stand-in for the GroMore ad SDK (com.bytedance.msdk): the settings common to every ad slot.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotBase {
    public GMAdSlotGDTOption gdtOption;
    public GMAdSlotBaiduOption baiduOption;
    public int imageWidth;
    public int imageHeight;
    public int adCount = 1;
    public boolean muted;
    public float volume = 1f;
    public int orientation;
    public boolean bidNotify;
    public boolean useSurfaceView;
    public String userId;
    public Map<String, Object> customData;
    public int timeOut;
}
