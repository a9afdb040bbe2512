/*
 * Shows a paged two-column staggered list of reloading items and mixes ads into it. The presenter
 * delivers each page to showSpecialPaging, which hands it to the base paging logic and then
 * requests a native ad for each adapter item whose dataType is -2. It also requests an
 * interstitial ad on some later pages. A click on a normal item goes to presenter.loadSpecialPage,
 * and the presenter answers through showSpecialList, which opens the preview screen. Native ads
 * are kept on the adapter items themselves and released in onDestroyView, after lazyLoad has set
 * up the views and onVisible has loaded the first page.
 */
package com.elvivan.module.function.reloading.common.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.SingleClick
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
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.alritia.contract.SpecialContracts
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewColor
import ext.postEventFromFragment
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import reloading.presenter.ReloadingListPresenter
import com.elvivan.module.skin.R as SkinR
import me.charity.core.R as CoreR

@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingListFragment")
class ReloadingListFragment : Hilt_ReloadingListFragment<FragmentReloadingListBinding, SpecialContracts.View2, ReloadingListPresenter, ReloadingMultitypeBean>(), SpecialContracts.View2 {
    /**
     * The adapter's data list is the state that the click handling, native ad loading and ad
     * cleanup all scan.
     */
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * Route arguments are injected by name; mTabType is used only for the special page request and
     * the preview start, not for list loading.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType: Int = 0

    @Autowired(name = "tabId")
    @JvmField
    var tabId = 0L

    /**
     * Selects which list loadSpecialList fetches; defaults to 1 when the route does not supply it.
     */
    @Autowired(name = "reloadingType")
    @JvmField
    var mReloadingType: Int = 1

    /** 懒加载插全屏广告管理器 */
    val interstitialAdManager: GMInterstitialFullADManager by lazy {
        // Created on first access and bound to the fragment lifecycle; because the load callback
        // shows the ad as soon as it loads, a requestAd call leads straight to display, and load
        // failures are ignored.
        GMInterstitialFullADManager(lifecycle).apply {
            // 开启广告监听器
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullLoadFail(adError: AdError) {
                    //广告视频加载失败
                }

                override fun onInterstitialFullAdLoad() {
                    showInterstitialAdIfReady()
                }

                override fun onInterstitialFullCached() {
                    //广告缓存成功
                }
            })
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A null bean stops here with a toast, so the presenter never gets a request without a
        // customBusinessId.
        if (reloadingBean == null) {
            showToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }
        // The presenter's answer comes back through showSpecialList, which starts the preview
        // activity.
        presenter.loadSpecialPage(mTabType, tabId, reloadingBean.customBusinessId)
    }

    private fun destroyNativeAds() {
        val items = mReloadingAdapter.data
        for (item in items) {
            // Only items with dataType -2 carry native ads; nulling the field after destroy keeps
            // a destroyed ad from being used again.
            if (item.dataType == -2) {
                item.gmNativeAd?.destroy()
                item.gmNativeAd = null
            }
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoad() {
        super.lazyLoad()
        //适配刷新控件
        mBinding.refreshLayout.apply {
            setRefreshFooter(
                ClassicsFooter(requireContext()).apply {
                    setPrimaryColor(getViewColor(this, SkinR.color.c_refresh_foot_layout_bg))
                    setAccentColorId(SkinR.color.c_refresh_foot_layout_text_color)
                })
        }

        mBinding.recyclerView.apply {
            // Two columns laid out vertically, so items of different heights stack independently
            // in each column.
            val staggeredGridLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = staggeredGridLayoutManager
            //适配列表数据控件
            adapter = mReloadingAdapter
            //添加分割线
            addItemDecoration(GridSpaceItemDecoration(requireContext(), CoreR.dimen.dp_11))
            //添加列表滚动事件监听
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Posts event 7 with true while the list is dragged or settling and with false
                    // once it is idle; any other state posts nothing.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            this@ReloadingListFragment.postEventFromFragment(
                                EventBusMessageEvent(7, false)
                            )
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            this@ReloadingListFragment.postEventFromFragment(
                                EventBusMessageEvent(7, true)
                            )
                        }
                    }
                }
            })
        }

        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            // 广告条目不响应点击
            if (mReloadingAdapter.getItem(position).dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> {
        return mReloadingAdapter
    }

    /**
     * The ad arrives asynchronously and only the first returned ad is stored on the item; an empty
     * result or a failed load leaves gmNativeAd unchanged.
     */
    fun loadNativeAd(item: ReloadingMultitypeBean) {
        // Each ad item gets its own manager so that its load callback is not replaced by later items.
        val itemAdManager = GMNativeADManager(requireActivity())
        itemAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                if (ads.isEmpty()) {
                    return
                }
                item.gmNativeAd = ads[0]
            }

            override fun onAdLoadedFail(adError: AdError) {
                // 广告加载失败
            }
        })
        // The request passes the stored user name and the dp_170 dimension resource.
        itemAdManager.requestAd(MMKVUtil.userName, CoreR.dimen.dp_170)
    }

    override fun loadData(page: Int) {
        // An interstitial ad is requested only when the flag is on and the page is after the first
        // and is a multiple of isChangeFaceLottieShow; with a value of 3, pages 3, 6 and 9 trigger
        // it, while pages 1 and 2 do not.
        if (MMKVUtil.vipCenterPackageShowStyle && page > 1 && page % MMKVUtil.isChangeFaceLottieShow == 0) {
            showInterstitialAd()
        }
        // The list request always runs, and its result comes back in showSpecialPaging.
        presenter.loadSpecialList(mReloadingType, tabId, page)
    }

    override fun showSpecialPaging(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        onDataLoaded(bean)
        // post queues the loop on the main thread after onDataLoaded has updated the adapter, and
        // each call scans the whole adapter list, not only the new page.
        mBinding.recyclerView.post {
            // 为广告条目加载原生广告
            for (item in mReloadingAdapter.data) {
                if (item.dataType == -2) {
                    loadNativeAd(item)
                }
            }
        }
    }

    /**
     * 加载插全屏广告
     */
    fun showInterstitialAd() {
        // If this setting is off, no interstitial ad is requested at all.
        if (!MMKVUtil.isFaceTemplateListADShow) {
            return
        }
        // No ad is shown here; showing happens in the load callback once the ad has loaded.
        interstitialAdManager.requestAd(requireActivity(), MMKVUtil.interstitialAdId)
    }

    override fun showSpecialList(
        specialId: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        preview: Boolean,
        adType: Boolean,
    ) {
        // Forwards the fragment's route arguments together with the presenter's result to the
        // preview screen.
        ReloadingPreviewActivity.startFromTab(
            requireActivity(),
            mReloadingType,
            mTabType,
            tabId,
            specialId,
            reloadingMultitypeBeanList,
            preview,
            adType
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown and releases every native ad held by adapter items.
        destroyNativeAds()
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun onVisible() {
        // Loads only when the list is empty, so returning to a filled tab keeps its data. Because
        // it calls the presenter directly instead of loadData, the first page never triggers an
        // interstitial ad, and setPage(1) restarts the paging count.
        if (mReloadingAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadSpecialList(mReloadingType, tabId, 1)
        }
    }

    private fun showInterstitialAdIfReady() {
        // Showing requires both a loaded ad and isReady; otherwise the ad is not shown. The
        // listener is set before showAd so that display events reach it, although every handler is
        // empty.
        if (interstitialAdManager.interstitialAd != null && interstitialAdManager.interstitialAd!!.isReady) {
            interstitialAdManager.interstitialAd!!.setAdInterstitialFullListener(object :
                GMInterstitialFullAdListener {
                override fun onAdOpened() {
                    //广告打开
                }

                override fun onAdLeftApplication() {
                    //广告离开应用
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    //广告奖励验证
                }

                override fun onInterstitialFullShow() {
                    //广告展示
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                    //广告失败展示
                }

                override fun onInterstitialFullClick() {
                    //广告点击
                }

                override fun onInterstitialFullClosed() {
                    //广告关闭
                }

                override fun onVideoError() {
                    //广告视频错误
                }

                override fun onVideoComplete() {
                    //广告视频播放完成
                }

                override fun onSkippedVideo() {
                    //广告跳过视频播放
                }
            })
            interstitialAdManager.interstitialAd!!.showAd(requireActivity())
        }
    }
}
