// Stand-in for the GroMore ad SDK (com.bytedance.msdk): slot settings for a Splash ad.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder {
        private final GMAdSlotSplash s = new GMAdSlotSplash();
        public Builder setImageAdSize(int width, int height) { s.imageWidth = width; s.imageHeight = height; return this; }
        public Builder setTimeOut(int millis) { s.timeOut = millis; return this; }
        public Builder setBidNotify(boolean bidNotify) { s.bidNotify = bidNotify; return this; }
        public Builder setMuted(boolean muted) { s.muted = muted; return this; }
        public Builder setVolume(float volume) { s.volume = volume; return this; }
        public GMAdSlotSplash build() { return s; }
    }
}
