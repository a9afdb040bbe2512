/*
 * Shows a template screen with two pages, video and picture, in a ViewPager2 where swiping is
 * turned off, so pages change only when a tab is tapped. onClick sets tabIndex and calls
 * syncPager, which redraws the tab images and jumps to the page without animation. Each time the
 * fragment becomes visible, it logs a page view, sets the status bar, syncs the pager and may
 * request a full-screen interstitial ad. When that ad finishes loading, the load callback shows
 * it.
 */
package com.bralevex.action.template

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentTemplateBinding
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.MMKVUtil
import ext.createFragment
import ext.getFragmentColor
import ext.load2
import ext.navigate
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseBindingFragment

@Route(path = "/app//template/TemplateFragment")
public class TemplateFragment : BaseBindingFragment<FragmentTemplateBinding>() {

    /**
     * The selected tab: 0 is video and 1 is picture. It is public, so a value set from outside is
     * applied by syncPager the next time onVisible runs. Any other value leaves the tab images
     * unchanged in updateTabIcons.
     */
    public var tabIndex: Int = 0

    /**
     * Built on first use and tied to the fragment's lifecycle. The load callback is attached here,
     * before requestAd in loadInterstitialAd can run, so a finished load always reaches
     * showInterstitialAd.
     */
    private val interstitialManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(InterstitialLoadCallback(this@TemplateFragment))
        }
    }

    /**
     * Only a finished load leads to showing the ad. A cached event does nothing, and a failed load
     * is only logged and is not retried.
     */
    private class InterstitialLoadCallback(private val fragment: TemplateFragment) :
        GMInterstitialFullAdLoadCallback {
        override fun onInterstitialFullAdLoad() {
            fragment.showInterstitialAd()
        }

        override fun onInterstitialFullCached() = Unit

        override fun onInterstitialFullLoadFail(adError: AdError) {
            LogUtils.e(adError.toString())
        }
    }

    override fun lazyLoad() {
        setClickListeners(binding.tabVideoTemplate, binding.tabPictureTemplate, binding.startSearch)
        binding.startSearch.imageTintList =
            ColorStateList.valueOf(getFragmentColor(com.elvivan.module.skin.R.color.c_tab_more_icon_color))
        val list = arrayListOf<Fragment>()
        list.add(createFragment(this, "/template/TemplateVideoFragment"))
        list.add(createFragment(this, "/template/TemplateImageFragment"))
        // With swiping off, the pager cannot move on its own, so tabIndex and currentItem change
        // only together.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = InnerPagerState2Adapter(this).apply { setFragments(list) }
        // The limit equals the page count (2), so both pages stay attached once they have been
        // created.
        binding.viewPager2.offscreenPageLimit = list.size
        // This is needed because syncPager skips the redraw when currentItem already equals
        // tabIndex, and both are 0 at start.
        updateTabIcons()
    }

    // Switches the pager only when the selected tab differs from the shown page.
    private fun syncPager() {
        if (binding.viewPager2.currentItem != tabIndex) {
            updateTabIcons()
            binding.viewPager2.setCurrentItem(tabIndex, false)
        }
    }

    private fun showInterstitialAd() {
        // An ad is shown only if it exists and reports that it is ready; otherwise nothing
        // happens.
        if (interstitialManager.interstitialAd != null &&
            interstitialManager.interstitialAd!!.isReady()
        ) {
            interstitialManager.interstitialAd!!
                .setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() = Unit

                    override fun onInterstitialFullShowFail(adError: AdError) = Unit

                    override fun onInterstitialFullClick() = Unit

                    override fun onInterstitialFullClosed() = Unit

                    override fun onAdOpened() = Unit

                    override fun onAdLeftApplication() = Unit

                    override fun onRewardVerify(rewardItem: RewardItem) = Unit

                    override fun onSkippedVideo() = Unit

                    override fun onVideoComplete() = Unit

                    override fun onVideoError() = Unit
                })
            interstitialManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    // Requests the interstitial ad once, clearing the stored flag first.
    private fun loadInterstitialAd() {
        // When the stored flag is false, no request is made. For example, a second onVisible after
        // the first request returns here until something sets the flag back to true.
        if (!MMKVUtil.isAppADShowCache) return
        MMKVUtil.isAppADShowCache = false
        interstitialManager.requestAd(requireActivity(), MMKVUtil.getInterstitialAdId())
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_search -> navigate(this, "/template/SearchActivity")
            // Both tab branches set the index first, because syncPager compares tabIndex against
            // the page that is currently shown.
            R.id.tab_video_template -> {
                tabIndex = 0
                syncPager()
            }
            R.id.tab_picture_template -> {
                tabIndex = 1
                syncPager()
            }
        }
    }

    override fun initData() {
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        binding.root.setBackgroundColor(getFragmentColor(com.elvivan.module.skin.R.color.c_template_fragment_bg))
    }

    override fun onVisible() {
        MainActivityTrack.trackPage("template_main")
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        loadInterstitialAd()
        // This reapplies a tabIndex that may have been changed while the fragment was hidden.
        syncPager()
    }

    private fun updateTabIcons() {
        // Each branch loads three images: the title background, the checked image for the chosen
        // tab and the normal image for the other tab.
        when (tabIndex) {
            0 -> {
                binding.titleLayoutImage.load2(com.elvivan.module.skin.R.mipmap.ic_tab_video_template_bg)
                binding.tabVideoTemplate.load2(com.elvivan.module.skin.R.mipmap.ic_tab_video_template_checked)
                binding.tabPictureTemplate.load2(com.elvivan.module.skin.R.mipmap.ic_tab_picture_template_normal)
            }

            1 -> {
                binding.titleLayoutImage.load2(com.elvivan.module.skin.R.mipmap.ic_tab_picture_template_bg)
                binding.tabVideoTemplate.load2(com.elvivan.module.skin.R.mipmap.ic_tab_video_template_normal)
                binding.tabPictureTemplate.load2(com.elvivan.module.skin.R.mipmap.ic_tab_picture_template_checked)
            }
        }
    }
}
