// Stand-in for the GroMore ad SDK (com.bytedance.msdk): draw (full-screen video feed) ad load callback.
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMDrawAdLoadCallback {
    void onAdLoadSuccess(List<GMDrawAd> ads);

    void onAdLoadFail(AdError adError);
}
