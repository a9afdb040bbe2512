/*
 * Shows one tab's paged recommendation list in two staggered columns, mixing content, topic,
 * external-link and native-ad rows. Paging flows from loadData to the presenter, and each result
 * returns through onPageLoaded, which passes it to onDataLoaded and then starts native ad requests
 * for ad rows that are still empty. On some later pages an interstitial ad is requested, and its
 * load callback shows it once it is ready. A row's dataType decides what a click does. Native ad
 * objects live on the row beans and are destroyed when the view is.
 */
package com.elvivan.module.function.reloading.extra.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.entry.FragmentMarker
import app.ext.ArouterNavigator
import callshow.presenter.CallShowRecommendListPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.aop.SingleClick
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import navigation.navigateFromFragment
import contract.RecommendListContract.View as CallShowView
import di.InjectDependency
import toast.ToastUtils2

@FragmentMarker
@Route(path = "/function/reloading/extra/CallShowRecommendListFragment")
class CallShowRecommendListFragment :
    Hilt_CallShowRecommendListFragment<FragmentReloadingListBinding, CallShowView, CallShowRecommendListPresenter, ReloadingRecommendMultitypeBean>(),
    CallShowView {

    /**
     * Set from the "tabType" argument by the generated injector, and sent with every list,
     * preview-page and preview-screen call.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType: Int = 0

    /**
     * Declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @InjectDependency
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    /**
     * Built on first access and bound to the fragment lifecycle. A finished load immediately tries
     * to show the ad, while cache and failure events are ignored.
     */
    val interstitialAdManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {
                    // ignore
                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                    // ignore
                }
            })
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> = mReloadingRecommendAdapter

    /**
     * Only an empty adapter triggers a load, so returning to a tab that already has rows does not
     * refetch.
     */
    override fun onVisible() {
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            setPage(1)

            // Page 1 goes straight to the presenter, not through loadData, so the interstitial
            // check never runs for this first load.
            presenter.loadRecommendList(mTabType, 1)
        }
    }

    override fun loadData(page: Int) {
        // Interstitials are considered only when vipCenterPackageShowStyle is set and the page is
        // past the first.
        if (MMKVUtil.vipCenterPackageShowStyle && page > 1) {
            // Example: with faceRetryCount 3, pages 3, 6 and 9 request an ad, while 2, 4 and 5 do
            // not. A count of 0 makes the modulo throw ArithmeticException.
            val faceRetryCount = MMKVUtil.faceRetryCount
            // 当前页号整除该间隔时，触发插屏广告
            if (page % faceRetryCount == 0) {
                loadInterstitialAd()
            }
        }

        // The page request is sent whether or not an ad was requested.
        presenter.loadRecommendList(mTabType, page)
    }

    override fun lazyLoad() {
        super.lazyLoad()

        mBinding.recyclerView.apply {
            // Two vertical columns, spaced by the dp_11 dimension.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            adapter = mReloadingRecommendAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }

        // The row's dataType chooses which bean field is read and where the click goes. A null
        // bean ends in a toast inside the start method, and -2 ad rows and any other type do
        // nothing.
        mReloadingRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mReloadingRecommendAdapter.getItem(position).dataType) {
                -5, -4 -> {
                    // 推荐列表数据
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                }

                -3 -> {
                    // 专题
                    startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
                }

                -6 -> {
                    // 外链
                    startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)
                }

                else -> {
                    // ignore
                }
            }
        }
    }

    override fun onPageLoaded(data: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        // The base class gets the page before the ad pass and tracking pass below.
        onDataLoaded(data)

        // Posted, so it runs after onPageLoaded returns. It walks the whole adapter list; -2 rows
        // that already hold an ad are skipped.
        mBinding.recyclerView.post {
            // 加载列表的广告
            for (item in mReloadingRecommendAdapter.data) {
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAd(item)
                }
            }
        }

        // Runs at once, before the posted ad loop, and covers every row in the adapter, not only
        // the new page.
        markDiversionTracked()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Native ads on -2 rows are released with the view. The rows drop their references to the
        // destroyed ad objects.
        destroyNativeAds()
    }

    /**
     * Opens CallShowPreviewActivity with the fixed values 1 and -1L plus this tab type, and passes
     * the list, position and paging flags through unchanged.
     */
    override fun openPreviewActivity(position: Int, reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>, hasNext: Boolean, loadMore: Boolean) {
        CallShowPreviewActivity.navigate(
            requireActivity(),
            1,
            mTabType,
            -1L,
            position,
            reloadingMultitypeBeanList,
            hasNext,
            loadMore,
        )
    }

    fun loadInterstitialAd() {
        // Returns without a request when isFaceTemplateListADShow is off. Otherwise the request
        // uses the configured interstitial id, and the lazy manager's load callback shows the ad.
        if (!MMKVUtil.isFaceTemplateListADShow) {
            return
        }

        interstitialAdManager.requestAd(requireActivity(), MMKVUtil.AdConfig.interstitialAdId())
    }

    fun loadNativeAd(bean: ReloadingRecommendMultitypeBean) {
        // Each call uses its own manager with a load callback bound to this bean, and then sends
        // the request.
        GMNativeADManager(requireActivity()).apply {
            setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                    // An empty result leaves gmNativeAd null, so the next onPageLoaded pass
                    // requests an ad for this row again.
                    if (ads.isEmpty()) return

                    // 默认获取第一条就可以
                    bean.gmNativeAd = ads[0]
                }

                override fun onAdLoadedFail(adError: AdError) {
                    // A failed load removes the placeholder row, so no empty ad slot stays in the
                    // list.
                    mReloadingRecommendAdapter.remove(bean)
                }
            })
            requestAd(MMKVUtil.AdConfig.nativeAdCodeId(), me.charity.core.R.dimen.dp_170)
        }
    }

    fun showInterstitialAd() {
        val interstitialAd = interstitialAdManager.interstitialAd
        // Returns when nothing has loaded yet or the loaded ad is not ready. The listener attached
        // below ignores every event.
        if (interstitialAd == null || !interstitialAd.isReady) {
            return
        }

        interstitialAd.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
            override fun onAdLeftApplication() {
                // ignore
            }

            override fun onAdOpened() {
                // ignore
            }

            override fun onInterstitialFullClick() {
                // ignore
            }

            override fun onInterstitialFullClosed() {
                // ignore
            }

            override fun onInterstitialFullShow() {
                // ignore
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
                // ignore
            }

            override fun onRewardVerify(rewardItem: RewardItem) {
                // ignore
            }

            override fun onSkippedVideo() {
                // ignore
            }

            override fun onVideoComplete() {
                // ignore
            }

            override fun onVideoError() {
                // ignore
            }
        })
        // The ad is shown over the host activity.
        interstitialAd.showAd(requireActivity())
    }

    /**
     * 外链投放
     * */
    fun markDiversionTracked() {
        for (item in mReloadingRecommendAdapter.data) {
            val diversion = item.reloadingDiversionBean
            // Only -6 rows that have a diversion bean are touched. The flag is set once and never
            // cleared here, so calling this again changes nothing.
            if (item.dataType == -6 && diversion != null) {
                if (!diversion.isPostTrack) {
                    // 标记为已上报
                    diversion.isPostTrack = true
                }
            }
        }
    }

    fun destroyNativeAds() {
        for (item in mReloadingRecommendAdapter.data) {
            // Only -2 rows carry native ads. Each ad is destroyed and nulled, and the safe call
            // skips rows that never got one.
            if (item.dataType == -2) {
                item.gmNativeAd?.destroy()
                item.gmNativeAd = null
            }
        }
    }

    /** 打开预览 */
    @SingleClick
    fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A null bean shows an error toast and stops.
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }

        // The presenter loads the preview page for this tab and the item's customBusinessId.
        presenter.loadPreviewPage(mTabType, reloadingBean.customBusinessId)
    }

    /** 打开专题详情 */
    @SingleClick
    fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // The same null check and toast guard the topic route.
        if (reloadingSpecialBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }

        // The whole topic bean is passed under the key "bean", with this fragment as the origin.
        ArouterNavigator.navigate(
            this,
            "/function/reloading/CallShowSpecialDetailsActivity",
            bundleOf(
                "bean" to reloadingSpecialBean
            )
        )
    }

    // 打开详情活动
    @SingleClick
    fun startDiversionDetailsActivity(reloadingDiversionBean: ReloadingDiversionBean?) {
        // The same null check and toast guard the external-link route.
        if (reloadingDiversionBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }

        // The link's name, URL and id go to the route as webTitle, webUrl and diversionADId.
        navigateFromFragment(
            "/function/home/DiversionADActivity",
            bundleOf(
                "webTitle" to reloadingDiversionBean.name,
                "webUrl" to reloadingDiversionBean.diversion_adv_url,
                "diversionADId" to reloadingDiversionBean.diversion_adv_id,
            )
        )
    }
}
