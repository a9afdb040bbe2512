// Stand-in for the GroMore ad SDK (com.bytedance.msdk): slot settings for a InterstitialFull ad.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    public static class Builder {
        private final GMAdSlotInterstitialFull s = new GMAdSlotInterstitialFull();
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption o) { s.gdtOption = o; return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption o) { s.baiduOption = o; return this; }
        public Builder setImageAdSize(int width, int height) { s.imageWidth = width; s.imageHeight = height; return this; }
        public Builder setMuted(boolean muted) { s.muted = muted; return this; }
        public Builder setVolume(float volume) { s.volume = volume; return this; }
        public Builder setOrientation(int orientation) { s.orientation = orientation; return this; }
        public Builder setBidNotify(boolean bidNotify) { s.bidNotify = bidNotify; return this; }
        public Builder setUserID(String userId) { s.userId = userId; return this; }
        public GMAdSlotInterstitialFull build() { return s; }
    }
}
