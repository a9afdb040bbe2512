// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMNativeAd, one loaded feed ad. The stand-in never
// fills a feed slot, so none is handed to the app; the type is here for the app's code.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMNativeAd extends GMBaseAd {
    private GMNativeExpressAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    GMNativeAd(String adUnitId) {
        super(adUnitId);
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) { this.listener = listener; }
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) { this.dislikeCallback = callback; }
    public boolean hasDislike() { return true; }
    public boolean isExpressAd() { return true; }
    /** Null until render has succeeded. */
    public View getExpressView() { return expressView; }

    public void render() {
        final GMNativeExpressAdListener l = listener;
        if (l != null) post(() -> l.onRenderFail(null, "no ad content", -1));
    }

    public void onPause() {}
    public void resume() {}
}
