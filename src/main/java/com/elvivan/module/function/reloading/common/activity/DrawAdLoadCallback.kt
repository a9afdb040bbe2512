/*
 * Keeps the first Draw ad from a successful load in the shared ReloadingMultitypeBean; a failed
 * load does nothing and leaves the bean unchanged.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.elvivan.module.function.bean.ReloadingMultitypeBean

/** Draw 信息流广告加载回调 */
class DrawAdLoadCallback(
    private val bean: ReloadingMultitypeBean,
) : GMDrawAdLoadCallback {

    override fun onAdLoadFail(adError: AdError) {}

    override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
        // An empty list returns early, so any ad already stored in the bean stays in place.
        if (ads.isEmpty()) {
            return
        }
        // Only the first ad is kept, and any others in the list are dropped.
        bean.gmDrawAd = ads[0]
    }
}
