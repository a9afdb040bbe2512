// Stand-in for the GroMore ad SDK (com.bytedance.msdk): full-screen interstitial load callback.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError adError);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
