// Stand-in for the GroMore ad SDK (com.bytedance.msdk): slot settings for a Draw ad.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotDraw extends GMAdSlotBase {
    public static class Builder {
        private final GMAdSlotDraw s = new GMAdSlotDraw();
        public Builder setImageAdSize(int width, int height) { s.imageWidth = width; s.imageHeight = height; return this; }
        public Builder setAdCount(int count) { s.adCount = count; return this; }
        public Builder setBidNotify(boolean bidNotify) { s.bidNotify = bidNotify; return this; }
        public Builder setMuted(boolean muted) { s.muted = muted; return this; }
        public Builder setVolume(float volume) { s.volume = volume; return this; }
        public GMAdSlotDraw build() { return s; }
    }
}
