// Stand-in for the Tencent LiteAV SDK's TXCloudVideoView: the view a player renders into. Nothing
// is drawn here; it is a plain FrameLayout that remembers whether it was destroyed.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean destroyed;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() {
        destroyed = true;
        removeAllViews();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
