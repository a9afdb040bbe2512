/*
 * Shows a paged recommendation list in a two-column staggered grid and routes each tapped row by
 * its dataType to a special-topic page, a presenter request for preview data, or a diversion web
 * page. The presenter delivers pages through onRecommendPage, which passes them to the base paging
 * logic, requests a native ad for every dataType -2 row and flags diversion rows as tracked.
 * loadData asks the presenter for later pages and on some pages first requests an interstitial ad,
 * which its load callback shows once loaded. Native ad objects are stored on the row beans and
 * released in onDestroyView. Scroll state is broadcast as event code 7 with a moving flag.
 */
package com.elvivan.module.function.reloading.common.fragment

import androidx.core.os.bundleOf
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
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.alritia.contract.RecommendContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewColor
import app.ext.postEvent
import javax.inject.Inject
import org.aspectj.lang.JoinPoint
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import navigation.navigateFromFragment
import reloading.presenter.ReloadingRecommendListPresenter
import toast.ToastUtils

/**
 * The fragment is both the paging list and the RecommendView that the presenter reports back to;
 * Hilt injects the adapter and the router fills mTabType from its "tabType" argument.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingRecommendListFragment")
class ReloadingRecommendListFragment :
    Hilt_ReloadingRecommendListFragment<FragmentReloadingListBinding, RecommendContract.RecommendView, ReloadingRecommendListPresenter, ReloadingRecommendMultitypeBean>(),
    RecommendContract.RecommendView {

    /**
     * Holds the row list that the click handler, the tracking loop, the native-ad loop and the
     * destroy loop all walk.
     */
    @Inject
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    /**
     * Defaults to 0 when the route gives no "tabType"; it goes into every presenter request and
     * into the preview screen start.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType = 0

    //插屏全屏广告管理器
    private val interstitialAdManager by lazy {
        // Built on first use and tied to the fragment lifecycle; the load callback keeps a
        // reference to this fragment so that a finished load calls showInterstitialAd.
        GMInterstitialFullADManager(this.lifecycle).apply {
            setLoadCallback(
                InterstitialFullLoadCallback(
                    this@ReloadingRecommendListFragment
                )
            )
        }
    }

    /**
     * Sets up the footer, grid, spacing, scroll broadcast and click routing once, when the
     * fragment is first lazily loaded.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.run {
            refreshLayout.setRefreshFooter(
                ClassicsFooter(requireContext()).apply {
                    // 背景颜色
                    setPrimaryColor(getViewColor(this, com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
                    // 刷新文字颜色
                    setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
                }
            )
            recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = mReloadingRecommendAdapter
            recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    me.charity.core.R.dimen.dp_11
                )
            )
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // IDLE posts false and DRAGGING or SETTLING posts true, so listeners for
                        // event 7 can tell whether the list is moving.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                this@ReloadingRecommendListFragment.postEvent(EventBusMessageEvent(7, false))
                            }

                            RecyclerView.SCROLL_STATE_DRAGGING,
                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                this@ReloadingRecommendListFragment.postEvent(EventBusMessageEvent(7, true))
                            }
                        }
                    }
                }
            )
            // Rows of type -3 open a special topic, -4 and -5 go to preview, -6 opens a diversion
            // page; any other type, such as -2 native ad rows, ignores the tap.
            mReloadingRecommendAdapter.setOnItemClickListener { _, _, position ->
                when (mReloadingRecommendAdapter.getItem(position).dataType) {
                    -3 -> {
                        startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
                    }

                    -5,
                    -4 -> {
                        startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                    }

                    -6 -> {
                        startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Sets isPostTrack to true on each -6 row whose diversion bean is present; rows already
     * flagged or with a null bean are left as they are, and nothing else is sent here.
     */
    private fun postTrackDiversionAds() {
        mReloadingRecommendAdapter.data.forEach {
            if (it.dataType == -6) {
                if (it.reloadingDiversionBean != null) {
                    if (!it.reloadingDiversionBean!!.isPostTrack) {
                        it.reloadingDiversionBean!!.isPostTrack = true
                    }
                }
            }
        }
    }

    /**
     * Hooks that let the base paging class drive the list, refresh layout and adapter.
     */
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout
    override fun getAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> =
        mReloadingRecommendAdapter

    /**
     * Loads page 1 only while the adapter is empty, so coming back to a filled tab keeps its rows;
     * the page counter is reset first so the next loadMore continues from page 2.
     */
    override fun onVisible() {
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadRecommendList(mTabType, 1)
        }
    }

    /**
     * Example: with isVipCenterPackageShowStyle on and userNameInfo at 3, pages 3, 6 and 9 request
     * an interstitial, while page 1 never does because of page > 1. The ad request is
     * asynchronous, so the page request below is not held up by it.
     */
    override fun loadData(page: Int) {
        // 每隔若干页展示一次插屏广告
        if (MMKVUtil.isVipCenterPackageShowStyle && page > 1 && page % MMKVUtil.userNameInfo == 0) {
            showInterstitialAdIfReady()
        }
        presenter.loadRecommendList(mTabType, page)
    }

    /**
     * 加载广告
     */
    private fun showInterstitialAdIfReady() {
        // A second switch; when it is off no ad is requested even on a matching page.
        if (!MMKVUtil.isFaceTemplateListADShow()) {
            return
        }
        interstitialAdManager.requestAd(
            requireActivity(),
            MMKVUtil.interstitialAdId
        )
    }

    /**
     * 插屏广告加载回调
     */
    class InterstitialFullLoadCallback(private val fragment: ReloadingRecommendListFragment) :
        GMInterstitialFullAdLoadCallback {
        /**
         * The ad is shown as soon as it loads; the cached and failure callbacks do nothing, so a
         * failed load simply means no ad this time.
         */
        override fun onInterstitialFullAdLoad() {
            //广告加载成功
            fragment.showInterstitialAd()
        }

        override fun onInterstitialFullCached() {
        }

        override fun onInterstitialFullLoadFail(adError: AdError) {
            //广告加载失败
        }
    }

    /**
     * 插屏广告事件回调
     */
    class InterstitialFullAdEventListener : GMInterstitialFullAdListener {
        /**
         * Every event is a no-op; the listener is only attached so the ad has one while it shows.
         */
        override fun onInterstitialFullShow() {
            //广告展示
        }

        override fun onInterstitialFullShowFail(adError: AdError) {
            //广告展示失败
        }

        override fun onInterstitialFullClick() {
            //广告点击
        }

        override fun onInterstitialFullClosed() {
            //广告关闭
        }

        override fun onAdOpened() {
        }

        override fun onAdLeftApplication() {
        }

        override fun onVideoComplete() {
        }

        override fun onVideoError() {
        }

        override fun onRewardVerify(rewardItem: RewardItem) {
        }

        override fun onSkippedVideo() {
        }

    }

    private fun showInterstitialAd() {
        // Shows only when an ad object exists and reports ready, and attaches a fresh event
        // listener before each show.
        if (interstitialAdManager.interstitialAd?.isReady == true) {
            interstitialAdManager.interstitialAd!!.setAdInterstitialFullListener(
                InterstitialFullAdEventListener()
            )
            interstitialAdManager.interstitialAd!!.showAd(requireActivity())
        }
    }

    /**
     * 推荐列表数据
     *
     * @param bean
     */
    override fun onRecommendPage(bean: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        // onDataLoaded runs first so the adapter already holds the new rows. The post runs the
        // loop after the RecyclerView has handled the update, and it walks the whole list, so -2
        // rows from earlier pages are requested again as well.
        onDataLoaded(bean)
        mBinding.recyclerView.post {
            mReloadingRecommendAdapter.data.forEach {
                if (it.dataType == -2) {
                    loadNativeAd(it)
                }
            }
        }
        // This runs at once rather than inside the post, on the list as it stands after
        // onDataLoaded.
        postTrackDiversionAds()
    }

    /**
     * 加载原生广告
     * @param bean ReloadingRecommendMultitypeBean
     */
    private fun loadNativeAd(bean: ReloadingRecommendMultitypeBean) {
        // Each ad row gets its own manager, so a later row does not replace this bean's callback.
        val nativeAdMgr = GMNativeADManager(requireActivity())
        // The callback is bound to this one bean, so the result lands on the row that asked for
        // it.
        nativeAdMgr.setLoadCallback(NativeAdLoadCallback(bean, this))
        // The ad slot comes from MMKVUtil.userNameDelegate and the size from the dp_170 dimension
        // resource.
        nativeAdMgr.requestAd(
           MMKVUtil.userNameDelegate,
            me.charity.core.R.dimen.dp_170
        )
    }

    /**
     * 原生广告加载回调
     */
    class NativeAdLoadCallback(
        private val bean: ReloadingRecommendMultitypeBean,
        private val fragment: ReloadingRecommendListFragment
    ) : GMNativeAdLoadCallback {
        /**
         * Only the first returned ad is kept; an empty list leaves the bean with no ad.
         */
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
            if (ads.isEmpty()) {
                return
            }
            bean.gmNativeAd = ads[0]
        }

        override fun onAdLoadedFail(adError: AdError) {
            // A failed load removes the row from the adapter, so no empty ad slot stays in the
            // grid.
            fragment.mReloadingRecommendAdapter.removeReloadingData(bean)
        }
    }

    //展示预览视图数据
    override fun showReloadingList(
        tabType: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        showReversePlay: Boolean,
        showExpose: Boolean
    ) {
        // Passes this fragment's mTabType and the presenter's tabType as separate arguments,
        // together with the fixed values 1 and -1 and the list and flags as received.
        ReloadingPreviewActivity.startFromTab(
            requireActivity(),
            mTabType,
            1,
            -1,
            tabType,
            reloadingMultitypeBeanList,
            showReversePlay,
            showExpose
        )
    }


    /**
     * A null bean shows the toast "data error, please try again later" and does not navigate.
     */
    @SingleClick
    private fun startDiversionDetailsActivity(
        reloadingDiversionBean: ReloadingDiversionBean?,
    ) {
        if (reloadingDiversionBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        // The diversion page gets the bean's name as "webTitle", its URL as "webUrl" and its id as
        // "diversionADId".
        this@ReloadingRecommendListFragment.navigateFromFragment(
            "/function/home/DiversionADActivity",
            bundleOf(
                "webTitle" to reloadingDiversionBean.name, "webUrl" to reloadingDiversionBean.diversion_adv_url,
                "diversionADId" to reloadingDiversionBean.diversion_adv_id
            )
        )
    }

    /**
     * 打开专题详情
     * @param reloadingSpecialBean 专题数据
     */
    @SingleClick
    private fun startSpecialDetailsActivity(
        reloadingSpecialBean: ReloadingSpecialBean?
    ) {
        if (reloadingSpecialBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        // Only the topic id is sent; the details screen works from "specialId" alone.
        this@ReloadingRecommendListFragment.navigateFromFragment(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }

    /**
     * 打开或者查看视频
     */
    @SingleClick
    private fun startFacePreviewActivity(
        reloadingBean: ReloadingBean?,
    ) {
        if (reloadingBean == null) {
            ToastUtils.showShort("数据异常，请稍后再试")
            return
        }
        // Opens nothing itself; it hands the tab type and the bean's customBusinessId to the
        // presenter.
        presenter.loadRecommendPage(mTabType, reloadingBean.customBusinessId)
    }

    /**
     * A static entry point lets code outside the class reach the private start method; the
     * joinPoint parameter is not used.
     */
    companion object {
        // What the click aspect's closure runs (RecommendListFragmentInvoker).
        @JvmStatic
        fun onRecommendItemClicked(fragment: ReloadingRecommendListFragment, reloadingBean: ReloadingBean?, joinPoint: JoinPoint?) =
            fragment.startFacePreviewActivity(reloadingBean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are released after the base class tears the view down, while the adapter still holds
        // the row beans.
        destroyNativeAds()
    }

    private fun destroyNativeAds() {
        mReloadingRecommendAdapter.data.forEach {
            if (it.dataType == -2) {
                // Setting the field to null after destroy keeps later loops from calling into an
                // ad that has already been released.
                it.gmNativeAd?.destroy()
                it.gmNativeAd = null
            }
        }
    }
}
