/*
 * Fires one load request per configured slot: the setters store slot lists and card widths, then
 * preload sends every request from the given activity. Native results land in the shared
 * nativeCache under their slot id. The setters must run before preload, since preload reads the
 * lists and widths only at the moment it is called.
 */
package ad

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

/**
 * Loads the ad slots the config names once, before the first screens ask for them: native slots
 * (horizontal and vertical cards at their width in dp), full-screen interstitial slots, the
 * interstitial slot and the reward-video slot. Loaded native ads are kept in [nativeCache] by slot.
 */
class AdPreloader {
    /**
     * Empty until a setter runs; preload then sends no request for this group.
     */
    private var interstitialFullSlots: List<String> = emptyList()
    private var horizontalNativeSlots: List<String> = emptyList()
    /**
     * Width in dp used for every horizontal card request; stays 0 until setHorizontalNativeSlots
     * sets it.
     */
    private var horizontalWidthDp = 0
    private var verticalNativeSlots: List<String> = emptyList()
    private var verticalWidthDp = 0

    fun setInterstitialFullSlots(slots: List<String>?) {
        // A null list is stored as empty, so preload skips this group instead of failing.
        interstitialFullSlots = slots.orEmpty()
    }

    fun setHorizontalNativeSlots(slots: List<String>?, widthDp: Int) {
        horizontalNativeSlots = slots.orEmpty()
        horizontalWidthDp = widthDp
    }

    fun setVerticalNativeSlots(slots: List<String>?, widthDp: Int) {
        verticalNativeSlots = slots.orEmpty()
        verticalWidthDp = widthDp
    }

    /**
     * Sends native requests first, horizontal then vertical, then interstitials, then the reward
     * video. The interstitial set joins the full-screen list with a non-empty interstitialSlotId
     * and drops duplicates: full slots a and b plus interstitial b load a and b once each.
     */
    fun preload(activity: Activity, interstitialSlotId: String?, rewardSlotId: String?) {
        horizontalNativeSlots.forEach { loadNative(activity, it, horizontalWidthDp) }
        verticalNativeSlots.forEach { loadNative(activity, it, verticalWidthDp) }
        (interstitialFullSlots + listOfNotNull(interstitialSlotId?.takeIf { it.isNotEmpty() }))
            .distinct().forEach { loadInterstitial(activity, it) }
        // A null or empty reward id sends no reward request.
        if (!rewardSlotId.isNullOrEmpty()) {
            GMRewardAd(activity, rewardSlotId).loadAd(GMAdSlotRewardVideo.Builder().build(),
                object : GMRewardedAdLoadCallback {
                    override fun onRewardVideoLoadFail(adError: AdError) {}
                    override fun onRewardVideoAdLoad() {}
                    override fun onRewardVideoCached() {}
                })
        }
    }

    private fun loadNative(activity: Activity, slotId: String, widthDp: Int) {
        // One ad per request, sized by the group's width; each call builds a new ad object for the
        // slot.
        GMUnifiedNativeAd(activity, slotId).loadAd(
            GMAdSlotNative.Builder().setImageAdSize(widthDp, 0).setAdCount(1).build(),
            object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    // A later successful load for the same slot replaces the earlier list.
                    nativeCache[slotId] = ads
                }

                // A failed load leaves any earlier cache entry for the slot as it was.
                override fun onAdLoadedFail(adError: AdError) {}
            })
    }

    private fun loadInterstitial(activity: Activity, slotId: String) {
        GMInterstitialFullAd(activity, slotId).loadAd(GMAdSlotInterstitialFull.Builder().build(),
            object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullLoadFail(adError: AdError) {}
                override fun onInterstitialFullAdLoad() {}
                override fun onInterstitialFullCached() {}
            })
    }

    companion object {
        /** Native ads loaded ahead, by slot id. */
        @JvmStatic
        val nativeCache: MutableMap<String, List<GMNativeAd>> = HashMap()
    }
}
