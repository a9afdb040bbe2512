/*
 * Hosts two pages, both opened by route and placed in a pager that changes page only when one of
 * two tab views is tapped, under a blurred tab bar with rounded corners. lazyLoad sets up the tab
 * clicks and the pager, and onClick then syncPagerToTab keep the page in step with selectedTab.
 * onVisible records the page view, may show a scroll guide and, when both cached flags allow it,
 * calls showPendingAd. Its load callback calls showInterstitialAd, and EventBus code 7 shows or
 * hides the tab bar.
 */
package com.bralevex.action.face

import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.databinding.FragmentChangeFaceBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.widget.dialog.ChangeFaceScrollGuideXPopup
import app.entry.FragmentMarker
import app.ext.ArouterNavigator
import app.ext.ViewUtils
import ext.getFragmentColor
import ext.getViewColor
import ext.getViewDimen
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import me.charity.core.R
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

@FragmentMarker
@Route(path = "/app/face/ChangeFaceFragment")
class ChangeFaceFragment : Hilt_ChangeFaceFragment<FragmentChangeFaceBinding>() {
    /**
     * Page index the pager is driven to: 0 for tabVideo and 1 for tabPhoto, matching the order
     * pages are added in lazyLoad.
     */
    var selectedTab = 0

    /**
     * Built on first read of adManager, so no manager exists until an ad is requested or shown.
     */
    private val adManagerLazy = lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            // Show the interstitial as soon as it has loaded
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                // Failed or cached loads do nothing, so a failed request simply shows no ad.
                override fun onInterstitialFullLoadFail(adError: AdError) {}
                override fun onInterstitialFullCached() {}
            })
        }
    }

    val adManager by adManagerLazy

    /**
     * Does nothing unless an ad is loaded and ready; every show listener callback is empty.
     */
    fun showInterstitialAd() {
        adManager.interstitialAd?.takeIf { it.isReady }?.run {
            setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                override fun onInterstitialFullClick() {}

                override fun onAdOpened() {}

                override fun onInterstitialFullShow() {}

                override fun onInterstitialFullClosed() {}

                override fun onAdLeftApplication() {
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                }

                override fun onSkippedVideo() {
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                }
            })
            showAd(requireActivity())
        }
    }

    /**
     * Returns the negation of the base class's default.
     */
    override fun usesEventBus() = !super.usesEventBus()

    /**
     * Back press and outside taps are disabled, so only the popup itself can close it; it is
     * destroyed on dismiss, so each call builds a new one.
     */
    fun showScrollGuide() {
        XPopup.Builder(requireActivity())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(getFragmentColor(com.elvivan.module.function.R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ChangeFaceScrollGuideXPopup(requireActivity()))
            .show()
    }

    override fun lazyLoad() {
        setClickListeners(
            binding.tabVideo,
            binding.tabPhoto
        )

        val fragments = mutableListOf<Fragment>()
        // Insertion order sets the page index: this route is page 0 and the next is page 1.
        fragments.add(ArouterNavigator.navigateTo(this, "/function/reloading/face/ChangeVideoFaceFragment"))
        fragments.add(ArouterNavigator.navigateTo(this, "/function/reloading/face/ChangePhotoFaceFragment"))

        binding.viewPager.run {
            // With swiping off, only syncPagerToTab moves the page, so currentItem follows
            // selectedTab.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@ChangeFaceFragment).apply {
                setFragments(fragments)
            }
            // A limit of 2 keeps both pages alive when the other one is shown.
            offscreenPageLimit = fragments.size
        }

        updateTabStyles()
    }

    /**
     * Returns early when the pager is already on the page. For example, selectedTab 1 with
     * currentItem 0 restyles the tabs, then jumps to page 1 with no animation.
     */
    fun syncPagerToTab() {
        if (binding.viewPager.currentItem != selectedTab) {
            updateTabStyles()
            binding.viewPager.setCurrentItem(selectedTab, false)
        }
    }

    fun updateTabStyles() {
        binding.tabVideo.isSelected = selectedTab == 0
        binding.tabVideo.paint.isFakeBoldText = selectedTab == 0
        binding.tabPhoto.isSelected = selectedTab == 1
        binding.tabPhoto.paint.isFakeBoldText = selectedTab == 1
    }

    @SingleClick
    override fun onClick(view: View) {
        // Any other view id leaves selectedTab as it is, so the sync after it changes nothing.
        when (view.id) {
            com.bralevex.action.R.id.tab_video -> selectedTab = 0
            com.bralevex.action.R.id.tab_photo -> selectedTab = 1
        }
        syncPagerToTab()
    }

    override fun initData() {
        val statusView = binding.statusView
        ImmersionBar.setStatusBarView(this, statusView)
        binding.root.setBackgroundColor(getFragmentColor(com.elvivan.module.skin.R.color.c_reloading_fragment_bg))

        // Blurs what contentLayout draws behind the bar, using RenderEffectBlur from API 31 and
        // RenderScriptBlur below that.
        binding.tabLayout.run {
            setupWith(
                binding.contentLayout,
                if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(requireContext())
            )
                .setFrameClearDrawable(requireActivity().window.decorView.background)
                .setOverlayColor(getViewColor(com.elvivan.module.skin.R.color.c_switch_fragment_tab_bg))
                .setBlurRadius(16f)
            // Needed so the rounded outline below actually clips the blurred drawing.
            this.clipToOutline = true
            // Round the corners of the blurred tab bar
            this.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(
                    view: View?,
                    outline: Outline?
                ) {
                    view?.let {
                        outline?.setRoundRect(
                            0,
                            0,
                            it.width,
                            it.height,
                            getViewDimen(R.dimen.dp_19)
                        )
                    }
                }
            }
        }
    }

    override fun onVisible() {
        MainActivityTrack.trackPage("facechange_main")
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false) }.init()
        // The guide is shown only when this flag is true, and the scroll guide flag is stored as
        // false before showing it.
        if (MMKVUtil.getVipCenterDefaultPaymentMethodDelegate()) {
            MMKVUtil.setShowScrollGuide(false)
            showScrollGuide()
        }
        (requireActivity() as MainActivity).showPendingInterstitial()
        // Applies a selectedTab change made while the page was hidden.
        syncPagerToTab()

        // Both cached flags must be true.
        if (MMKVUtil.shouldShowPendingAd() && MMKVUtil.isAppADShowCache) {
            showPendingAd()
        }
    }

    fun showPendingAd() {
        // Cleared before the request, so later onVisible calls make no new request until it is
        // true again.
        MMKVUtil.isAppADShowCache = false
        adManager.requestAd(requireActivity(), MMKVUtil.getInterstitialAdId())
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only Boolean data is used; true shows the tab bar, false hides it, and other data types
        // are ignored.
        if (messageEvent.eventCode == 7) {
            (messageEvent.data as? Boolean)?.let {
                ViewUtils.setVisible(binding.tabLayout, it)
            }
        }
    }
}
