// Stand-in for the GroMore ad SDK (com.bytedance.msdk): slot settings for a RewardVideo ad.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public static class Builder {
        private final GMAdSlotRewardVideo s = new GMAdSlotRewardVideo();
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption o) { s.gdtOption = o; return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption o) { s.baiduOption = o; return this; }
        public Builder setOrientation(int orientation) { s.orientation = orientation; return this; }
        public Builder setUseSurfaceView(boolean use) { s.useSurfaceView = use; return this; }
        public Builder setBidNotify(boolean bidNotify) { s.bidNotify = bidNotify; return this; }
        public Builder setUserID(String userId) { s.userId = userId; return this; }
        public Builder setCustomData(Map<String, Object> data) { s.customData = data; return this; }
        public Builder setMuted(boolean muted) { s.muted = muted; return this; }
        public Builder setVolume(float volume) { s.volume = volume; return this; }
        public GMAdSlotRewardVideo build() { return s; }
    }
}
