// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMSplashAd. No ad network is reached, so every
// load ends in onSplashAdLoadFail with a no-fill AdError and the app goes on past the splash.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;
    private boolean loaded;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        loaded = false;
        if (callback != null) post(() -> callback.onSplashAdLoadFail(AdError.noFill()));
    }

    public boolean isReady() {
        return loaded && !destroyed;
    }

    /** Only a loaded ad can show; here none ever is, so the listener hears a show failure. */
    public void showAd(ViewGroup container) {
        if (listener == null) return;
        if (!isReady()) post(() -> listener.onAdShowFail(new AdError(AdError.ERROR_CODE_NOT_READY, "ad not ready")));
    }
}
