// Stand-in for the GroMore ad SDK (com.bytedance.msdk): slot settings for a Native ad.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder {
        private final GMAdSlotNative s = new GMAdSlotNative();
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption o) { s.gdtOption = o; return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption o) { s.baiduOption = o; return this; }
        public Builder setImageAdSize(int width, int height) { s.imageWidth = width; s.imageHeight = height; return this; }
        public Builder setAdCount(int count) { s.adCount = count; return this; }
        public Builder setMuted(boolean muted) { s.muted = muted; return this; }
        public Builder setVolume(float volume) { s.volume = volume; return this; }
        public Builder setBidNotify(boolean bidNotify) { s.bidNotify = bidNotify; return this; }
        public GMAdSlotNative build() { return s; }
    }
}
