// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMInterstitialFullAd. No ad network is reached:
// a load ends in onInterstitialFullLoadFail (no fill), isReady stays false, and showAd reports a
// show failure. No caller's flow waits on an interstitial.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;
    private boolean loaded;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        loaded = false;
        if (callback != null) post(() -> callback.onInterstitialFullLoadFail(AdError.noFill()));
    }

    public boolean isReady() {
        return loaded && !destroyed;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener != null && !isReady()) {
            post(() -> listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NOT_READY, "ad not ready")));
        }
    }
}
