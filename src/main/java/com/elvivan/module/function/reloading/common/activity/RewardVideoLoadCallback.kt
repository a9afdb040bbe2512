/*
 * Connects reward video loading to the activity. A failed load hides the loading indicator and
 * shows a toast. A cached video hides the indicator and shows the ad. onRewardVideoAdLoad does
 * nothing.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import toast.ToastHelper

/** 激励视频广告加载回调 */
class RewardVideoLoadCallback(
    private val activity: ReloadingPreviewActivity,
) : GMRewardedAdLoadCallback {

    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hideLoading()
        ToastHelper.showToast("视频加载失败，请稍后重试！")
    }

    override fun onRewardVideoAdLoad() {}

    /**
     * The ad is shown only once the video is cached, not when the load callback fires.
     */
    override fun onRewardVideoCached() {
        activity.hideLoading()
        activity.showRewardAd()
    }
}
