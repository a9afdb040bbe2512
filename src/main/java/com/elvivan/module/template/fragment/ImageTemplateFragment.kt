/*
 * Builds a category tab bar with one template list page per category, and can show a full-screen
 * interstitial ad. When the fragment becomes visible with no tabs, it asks the presenter for
 * categories. The categories come back through showTemplateTabs, which fills the ViewPager and the
 * tab layout together. The ad manager is created on first use and bound to the fragment's
 * lifecycle. loadInterstitialAd requests an ad only when the stored flag allows it, and the load
 * callback then calls showInterstitialAd, so a successful load leads straight to display.
 */
package com.elvivan.module.template.fragment

import template.contract.CategoryContract
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.skin.R
import com.elvivan.module.template.bean.TemplateTabBean
import com.elvivan.module.template.databinding.FragmentImageTemplateBinding
import app.ext.ArouterNavigator
import template.presenter.CategoryPresenter
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/template/TemplateImageFragment")
class ImageTemplateFragment :
    Hilt_ImageTemplateFragment<FragmentImageTemplateBinding, CategoryContract.View, CategoryPresenter>(),
    CategoryContract.View {

    /**
     * Created lazily, so the manager and its load callback exist only once the ad is first
     * requested or shown.
     */
    private val adManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                // Showing right after the load means a requested ad is displayed as soon as it
                // arrives.
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {

                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                }
            })
        }
    }

    override fun showTemplateTabs(templateTabList: MutableList<TemplateTabBean>) {
        // An empty list leaves the existing pager and tabs as they are.
        if (templateTabList.isEmpty()) return
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        // Titles and fragments are filled in the same order, so tab i labels page i. Each page
        // receives its category id as tabId.
        templateTabList.forEach {
            titles.add(it.name)
            fragments.add(
                ArouterNavigator.navigate(
                    this,
                    "/template/TemplateImageListFragment",
                    bundleOf("tabId" to it.id)
                )!!
            )
        }
        mBinding.viewPager.adapter =
            InnerPagerState2Adapter(this).apply { setFragments(fragments) }.also {
                // The offscreen limit equals the page count, for example 3 for three tabs, so
                // every list page stays alive while the user switches tabs.
                mBinding.viewPager.offscreenPageLimit = it.itemCount
            }

        mBinding.slidingTabLayout.run {
            setTextSelectGradientColors(
                R.color.c_tab_select_text_start_color,
                R.color.c_tab_select_text_end_color
            )
            setTextUnSelectColor(R.color.c_tab_unselect_text_color)
            // Called after the pager adapter is set, and pairs the pager with the same titles list
            // built above.
            setViewPager(mBinding.viewPager, titles)
        }
    }

    fun showInterstitialAd() {
        // Nothing is shown if no ad has loaded yet or the loaded ad is not ready.
        adManager.interstitialAd?.let {
            if (it.isReady) {
                // The listener is attached before showAd so that it is in place for the ad's
                // events.
                it.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() {
                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {
                    }

                    override fun onInterstitialFullClick() {

                    }

                    override fun onInterstitialFullClosed() {

                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdLeftApplication() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                    }

                })

                it.showAd(requireActivity())
            }
        }
    }

    fun loadInterstitialAd() {
        // The stored flag gates the request. When the flag is off, no ad is requested, so none is
        // shown.
        if(!MMKVUtil.isFaceTemplateListADShow) return
        // The ad id is read from storage, and the load result arrives through the callback set up
        // in adManager.
        adManager.requestAd(requireActivity(), MMKVUtil.getInterstitialAdId())
    }

    override fun onVisible() {
        // Categories are requested only while no tabs exist, so returning to the fragment does not
        // rebuild the pager.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadCategories()
        }
    }
}
