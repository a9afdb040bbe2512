// Stand-in for the GroMore ad SDK (com.bytedance.msdk): extra options for the GDT network; kept, not used.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
