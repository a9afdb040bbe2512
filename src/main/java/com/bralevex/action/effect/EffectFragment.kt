/*
 * Hosts the effect tab as a Hilt fragment reached by ARouter path and shows one avatar-effect page
 * in a ViewPager2. Each time it becomes visible, it logs the page, sets light status-bar text and
 * calls MainActivity's showPendingInterstitial. When ads are enabled and the cached show flag is
 * set, it clears the flag and requests an interstitial, which the load callback shows once it is
 * ready.
 */
package com.bralevex.action.effect

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.FragmentEffectBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.skin.R
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import ext.getFragmentColor
import me.charity.core.adapter.InnerPagerState2Adapter

@Route(path = "/app/effect/EffectFragment")
@AndroidEntryPoint
class EffectFragment : Hilt_EffectFragment<FragmentEffectBinding>() {
    /**
     * Built on first use in showPendingAd and tied to the fragment's lifecycle, with a callback
     * that shows the ad once it has loaded.
     */
    private val adManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(
                EffectAdLoadCallback(
                    this@EffectFragment
                )
            )
        }
    }

    override fun initData() {
        ImmersionBar.setStatusBarView(this, binding.statusView)
        binding.root.setBackgroundColor(getFragmentColor(R.color.c_effect_fragment_bg))
    }

    override fun lazyLoad() {
        val fragments: MutableList<Fragment> = ArrayList<Fragment>().apply {
            add(
                ArouterNavigator.navigateTo(
                    this@EffectFragment,
                    "/function/reloading/effect/EffectAvatarFragment"
                )
            )
        }
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@EffectFragment).apply { setFragments(fragments) }
            // Equals the fragment count, so the single page stays alive while off screen.
            offscreenPageLimit = fragments.size
        }
    }

    override fun onVisible() {
        MainActivityTrack.trackPage("effect_main")
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        (requireActivity() as MainActivity).showPendingInterstitial()
        // Both the ad switch and the cache flag must be set; showPendingAd clears the flag, so
        // each set flag yields one request.
        if (MMKVUtil.isAdEnabled()) {
            if (MMKVUtil.isAppADShowCache) {
                showPendingAd()
            }
        }
    }

    fun showPendingAd() {
        // Cleared before the request so that a later onVisible does not request again until
        // something sets the flag once more.
        MMKVUtil.isAppADShowCache = false
        adManager.requestAd(requireActivity(), MMKVUtil.getInterstitialAdId())
    }

    private fun showInterstitialAd() {
        // Skips when no ad exists or it isn't ready; otherwise attaches the no-op listener and
        // shows the ad over the host activity.
        if (adManager.interstitialAd != null) {
            if (adManager.interstitialAd!!.isReady) {
                adManager.interstitialAd!!
                    .setAdInterstitialFullListener(EffectAdListener())
                adManager.interstitialAd!!
                    .showAd(requireActivity())
            }
        }
    }

    /**
     * Holds the fragment so the load event can call its private showInterstitialAd; load failures
     * and cache events are ignored.
     */
    private class EffectAdLoadCallback(private val fragment: EffectFragment) :
        GMInterstitialFullAdLoadCallback {
        override fun onInterstitialFullAdLoad() {
            fragment.showInterstitialAd()
        }

        override fun onInterstitialFullLoadFail(adError: AdError) = Unit
        override fun onInterstitialFullCached() = Unit
    }

    /**
     * Every callback is a no-op, so show, click, close and reward events have no effect here.
     */
    private class EffectAdListener : GMInterstitialFullAdListener {
        override fun onInterstitialFullShow() = Unit
        override fun onInterstitialFullShowFail(adError: AdError) = Unit
        override fun onInterstitialFullClick() = Unit
        override fun onInterstitialFullClosed() = Unit
        override fun onAdOpened() = Unit
        override fun onAdLeftApplication() = Unit
        override fun onVideoComplete() = Unit
        override fun onVideoError() = Unit
        override fun onSkippedVideo() = Unit
        override fun onRewardVerify(rewardItem: RewardItem) = Unit
    }
}
