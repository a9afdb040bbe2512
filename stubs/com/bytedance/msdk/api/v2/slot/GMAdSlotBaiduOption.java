// Stand-in for the GroMore ad SDK (com.bytedance.msdk): extra options for the Baidu network; kept, not used.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() { return new GMAdSlotBaiduOption(); }
    }
}
