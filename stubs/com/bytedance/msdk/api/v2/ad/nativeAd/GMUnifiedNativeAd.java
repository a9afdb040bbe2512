// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMUnifiedNativeAd, the loader of feed ads. No ad
// network is reached, so every load ends in onAdLoadedFail with a no-fill AdError.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        if (callback != null) post(() -> callback.onAdLoadedFail(AdError.noFill()));
    }
}
