// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMDrawAd, one loaded draw ad. The stand-in never
// fills a draw slot, so none is handed to the app; the type is here for the app's code.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMDrawAd extends GMBaseAd {
    private GMDrawExpressAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    GMDrawAd(String adUnitId) {
        super(adUnitId);
    }

    public void setDrawAdListener(GMDrawExpressAdListener listener) { this.listener = listener; }
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) { this.dislikeCallback = callback; }
    /**
     * Both answer true for every ad here; in GroMore they depend on the loaded ad.
     */
    public boolean hasDislike() { return true; }
    public boolean isExpressAd() { return true; }
    /** Null until render has succeeded. */
    public View getExpressView() { return expressView; }

    public void render() {
        final GMDrawExpressAdListener l = listener;
        if (l != null) post(() -> l.onRenderFail(null, "no ad content", -1));
    }

    public void onPause() {}
    public void resume() {}
}
