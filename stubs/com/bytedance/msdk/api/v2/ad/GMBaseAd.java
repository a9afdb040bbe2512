// Stand-in for the GroMore ad SDK (com.bytedance.msdk): what every ad object shares: its ad unit, the
// main-thread delivery of callbacks (the SDK answers asynchronously) and destroy.
package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;

public class GMBaseAd {
    protected final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean destroyed;
    protected GMAdEcpmInfo showEcpm;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    /** Price of the ad that was shown; null while none has been. */
    public GMAdEcpmInfo getShowEcpm() { return showEcpm; }

    protected void post(Runnable r) {
        handler.post(() -> {
            if (!destroyed) r.run();
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
