// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GMRewardAd. A reward video is what unlocks the
// app's free uses, so the stand-in delivers a finished one: a load reports onRewardVideoAdLoad and
// onRewardVideoCached, and showing it reports show, video complete, a verified reward and close,
// in that order, on the main thread.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;
    private boolean loaded;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        slot = adSlot;
        post(() -> {
            loaded = true;
            if (callback != null) {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return loaded && !destroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (l == null) return;
        if (!isReady()) {
            post(() -> l.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NOT_READY, "ad not ready")));
            return;
        }
        loaded = false; // an ad shows once
        showEcpm = new GMAdEcpmInfo("stand-in", "0");
        post(() -> {
            l.onRewardedAdShow();
            l.onVideoComplete();
            l.onRewardVerify(new RewardItem(true, 1f, "reward", slot == null ? null : slot.customData));
            l.onRewardedAdClosed();
        });
    }
}
