// Stand-in for the GroMore ad SDK (com.bytedance.msdk): full-screen interstitial display events.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError adError);

    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();

    void onAdOpened();

    void onAdLeftApplication();

    void onRewardVerify(RewardItem rewardItem);
}
