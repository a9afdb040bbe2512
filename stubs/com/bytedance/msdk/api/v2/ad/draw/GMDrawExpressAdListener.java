// Stand-in for the GroMore ad SDK (com.bytedance.msdk): events of a rendered draw ad.
package com.bytedance.msdk.api.v2.ad.draw;

import android.view.View;

public interface GMDrawExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
