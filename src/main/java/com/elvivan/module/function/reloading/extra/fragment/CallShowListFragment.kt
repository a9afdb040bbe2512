/*
 * Shows one tab's items as a paged, two-column staggered grid that mixes content items with
 * native-ad slots of dataType -2. The tabType and tabId route arguments go, together with the page
 * number, to presenter.loadVideoList. Each loaded page passes through onPageLoaded, which fills
 * empty ad slots. Clicking a content item asks the presenter for its preview page, and
 * openPreviewActivity opens CallShowPreviewActivity. On some pages an interstitial ad is requested
 * and then shown as soon as it loads, while native ads are destroyed in onDestroyView.
 */
package com.elvivan.module.function.reloading.extra.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.SingleClick
import callshow.view.CallShowView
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
import com.elvivan.module.function.databinding.FragmentCallShowListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import callshow.presenter.CallShowListPresenter
import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/function/reloading/extra/CallShowListFragment")
class CallShowListFragment : Hilt_CallShowListFragment<FragmentCallShowListBinding, CallShowView, CallShowListPresenter, ReloadingMultitypeBean>(), CallShowView {
    /**
     * Set by the ARouter injector from the route argument. It is 0 until then, and it keeps its
     * current value when the key is missing.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType: Int = 0

    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    /**
     * Serves both as the RecyclerView's adapter and as the paging base's adapter through
     * getAdapter. Its data list is what the ad-slot loops scan.
     */
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    override fun getRecyclerView(): RecyclerView =
        mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> =
        mReloadingAdapter

    /**
     * Created on first use and bound to the fragment lifecycle. A successful load immediately
     * calls showInterstitialAd, while cached and failed loads do nothing.
     */
    private val interstitialFullAdManager: GMInterstitialFullADManager by lazy { GMInterstitialFullADManager(lifecycle).also {
       it.setInterstitialFullAdLoadCallback(object : GMInterstitialFullAdLoadCallback{
           override fun onInterstitialFullAdLoad() {
               showInterstitialAd()
           }

           override fun onInterstitialFullCached() {

           }

           override fun onInterstitialFullLoadFail(adError: AdError) {

           }

       })
    } }

    override fun onPageLoaded(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        onDataLoaded(bean)
        // Posted so the scan runs after the current message, once onDataLoaded has put the page
        // into the adapter. Slots that already hold an ad are skipped, so slots from earlier pages
        // are not requested again.
        mBinding.recyclerView.post {
            for (item in mReloadingAdapter.data) {
                // items of data type -2 are native ad slots
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAd(item)
                }
            }
        }
    }

    /**
     * Destroys each slot's ad and clears the field, so the item no longer holds a released ad and
     * a later onPageLoaded would request a new one.
     */
    private fun destroyNativeAds() {
        for (bean in mReloadingAdapter.data) {
            if (bean.dataType == -2) {
                bean.gmNativeAd?.destroy()
                bean.gmNativeAd = null
            }
        }
    }



    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.recyclerView.run {
            setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
        // Ad slots ignore clicks. Other items go to startFacePreviewActivity with their wrapped
        // ReloadingBean, which may be null.
        mReloadingAdapter.setOnItemClickListener { _, _, i ->
            if (mReloadingAdapter.getItem(i).dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mReloadingAdapter.getItem(i).reloadingBean)
        }
    }

    override fun openPreviewActivity(
        clickIndex: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        isStartTab: Boolean,
        isStart: Boolean
    ) {
        CallShowPreviewActivity.navigate(requireActivity(), 1, mTabType, tabId, clickIndex, reloadingMultitypeBeanList, isStartTab, isStart)
    }

    override fun getRefreshLayout(): SmartRefreshLayout =
        mBinding.refreshLayout

    override fun loadData(currentPage: Int) {
        // An interstitial is requested only when the style flag is on, the page is past the first,
        // and the page is a multiple of the configured interval. With an interval of 3, pages 3, 6
        // and 9 request one, and pages 1, 2 and 4 do not. The interval must not be 0, since an Int
        // remainder by zero throws ArithmeticException. This check never blocks the page load
        // below.
        if (MMKVUtil.getVipCenterPackageShowStyle() && currentPage > 1 && currentPage % MMKVUtil.getIsChangeFaceLottieShow() == 0) {
            loadInterstitialAd()
        }
        presenter.loadVideoList(mTabType, tabId, currentPage)
    }

    @SingleClick
    fun startFacePreviewActivity(bean: ReloadingBean?) {
        // A null bean stops here with a toast and does not reach the presenter.
        if (bean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        presenter.loadPreviewPage(mTabType, tabId, bean.customBusinessId)
    }

    private fun loadNativeAd(bean: ReloadingMultitypeBean) {
        // Each slot gets its own manager, and only the first returned ad is kept on the bean. An
        // empty list or a failure leaves gmNativeAd null, so the next onPageLoaded retries that
        // slot.
        val slotAdManager = GMNativeADManager(requireActivity())
        slotAdManager.setNativeAdLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                if (ads.isEmpty()) {
                    return
                }
                val gmNativeAd = ads[0]
                bean.gmNativeAd=gmNativeAd
            }

            override fun onAdLoadedFail(adError: AdError) {
            }

        })
        slotAdManager.requestAd(MMKVUtil.getGroMoreHorizontalFeedSpace(), me.charity.core.R.dimen.dp_170)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyNativeAds()
    }

    private fun loadInterstitialAd() {
        // A second flag gates the request, on top of the page check in loadData.
        if (!MMKVUtil.getIsFaceTemplateListADShow()) {
            return
        }
        interstitialFullAdManager.requestAd(requireActivity(), MMKVUtil.getGroMoreInterstitialFullSpace())
    }

    private fun showInterstitialAd() {
        interstitialFullAdManager.interstitialAd.let {
            // The ad is shown only when it exists and reports ready; otherwise nothing happens.
            // Every callback on the listener is a no-op.
            if (it!=null&&it.isReady) {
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

                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {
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
    override fun onVisible() {
        // Reloads page 1 only while the list is empty, resetting the pager first. It calls the
        // presenter directly, so loadData's interstitial check is skipped.
        if (mReloadingAdapter.data.isEmpty()){
            setPage(1)
            presenter.loadVideoList(mTabType, tabId, 1)
        }
    }
}
