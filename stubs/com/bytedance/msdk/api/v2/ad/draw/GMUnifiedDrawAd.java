// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMUnifiedDrawAd, the loader of draw ads. No ad
// network is reached, so every load ends in onAdLoadFail with a no-fill AdError.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

public class GMUnifiedDrawAd extends GMBaseAd {
    public GMUnifiedDrawAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
        if (callback != null) post(() -> callback.onAdLoadFail(AdError.noFill()));
    }
}
