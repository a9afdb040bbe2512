// Stand-in for the GroMore ad SDK (com.bytedance.msdk): feed (native) ad load callback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);

    void onAdLoadedFail(AdError adError);
}
