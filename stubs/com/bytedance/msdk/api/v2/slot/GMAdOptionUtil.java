// Stand-in for the GroMore ad SDK (com.bytedance.msdk): builders of per-network slot options.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() { return new GMAdSlotGDTOption.Builder(); }
    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() { return new GMAdSlotBaiduOption.Builder(); }
}
