/*
 * Builds video template category tabs over a ViewPager2, with one routed list fragment per
 * category keyed by its tab id. It can also show a full-screen interstitial ad. Categories are
 * requested when the fragment becomes visible while the tab strip is still empty, and the
 * presenter hands them back to setTabs. loadInterstitialAd requests an ad only when a stored flag
 * allows it, and the load callback shows the ad at once if it is ready.
 */
package com.elvivan.module.template.fragment

import template.contract.VideoCategoryContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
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
import com.elvivan.module.template.databinding.FragmentVideoTemplateBinding
import template.presenter.VideoCategoryPresenter
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/template/TemplateVideoFragment")
class VideoTemplateFragment : Hilt_VideoTemplateFragment<FragmentVideoTemplateBinding, VideoCategoryContract.View, VideoCategoryPresenter>(), VideoCategoryContract.View {

    /**
     * Created on first access and given the fragment's lifecycle. Load failure and caching
     * callbacks are empty, so a failed request shows nothing and nothing here retries it.
     */
    private val adManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                override fun onInterstitialFullLoadFail(adError: AdError) {

                }

                override fun onInterstitialFullCached() {

                }

            })
        }
    }

    /**
     * An empty list leaves any current tabs as they are. Titles and pages are filled in the same
     * order, so tab i labels page i, and the !! throws if routing yields no fragment for a tab.
     */
    override fun setTabs(templateTabList: List<TemplateTabBean>) {
        if(templateTabList.isEmpty()) return
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        templateTabList.forEach {
            titles.add(it.name)
            fragments.add(ArouterNavigator.navigate(this, "/template/TemplateVideoListFragment", bundleOf("tabId" to it.id))!!)
        }
        val adapter = InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }
        mBinding.viewPager2.apply {
            this.adapter=adapter
            // Matching the limit to the page count keeps every page alive. For example, 5
            // categories means all 5 list fragments are created and kept instead of being rebuilt
            // on swipe.
            offscreenPageLimit=adapter.itemCount
        }
        mBinding.slidingTabLayout.run {
            setTextSelectGradientColors(
                R.color.c_tab_select_text_start_color,
                R.color.c_tab_select_text_end_color,
            )
            setTextUnSelectColor(R.color.c_tab_unselect_text_color)
            setViewPager(mBinding.viewPager2, titles)
        }
    }

    /**
     * Once tabs exist, returning here does not reload. If the presenter delivered an empty list,
     * the tab count stays 0 and every visit requests again.
     */
    override fun onVisible() {
        if(mBinding.slidingTabLayout.tabCount==0)presenter.loadVideoCategories()
    }

    /**
     * Does nothing when no ad exists or it is not ready. The listener ignores every event, and the
     * ad is shown over the host activity.
     */
    private fun showInterstitialAd() {
        if (adManager.interstitialAd == null) return
        if (adManager.interstitialAd!!.isReady) {
            adManager.interstitialAd!!.run {
                setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onAdOpened() {
                    }

                    override fun onAdLeftApplication() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onInterstitialFullClosed() {
                    }

                    override fun onInterstitialFullClick() {
                    }

                    override fun onInterstitialFullShow() {
                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                    }
                })
                showAd(requireActivity())
            }
        }
    }

    fun loadInterstitialAd() {
        // The stored flag gates the request, and the ad unit id also comes from stored values. A
        // successful load leads straight to showInterstitialAd through the load callback.
        if(!MMKVUtil.isFaceTemplateListADShow) return
        adManager.requestAd(requireActivity(), MMKVUtil.interstitialFullAdUnitId())
    }

}
