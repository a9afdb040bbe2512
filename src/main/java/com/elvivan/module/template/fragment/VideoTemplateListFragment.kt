/*
 * Shows one tab's video templates as a paged two-column staggered grid, where entries with
 * dataType -2 are native-ad slots rather than templates. Pages are requested from the presenter in
 * loadData and onVisible; onPageLoaded passes each page to the base class, then fills empty ad
 * slots. A click on a template asks the presenter for a preview page, and startPreview opens the
 * preview activity with the list and paging state. The adapter's data list is the shared state: ad
 * loading, clicks, ad cleanup and the first-visible check all read it.
 */
package com.elvivan.module.template.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.adapter.VideoTemplateAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.FragmentVideoTemplateListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.aop.SingleClick
import contract.VideoTemplateListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import template.presenter.VideoTemplateListPresenter
import ext.getViewColor
import ext.toast

/**
 * 视频模板
 */
@AndroidEntryPoint
@Route(path = "/template/TemplateVideoListFragment")
class VideoTemplateListFragment :
    Hilt_VideoTemplateListFragment<FragmentVideoTemplateListBinding, VideoTemplateListContract.View, VideoTemplateListPresenter, VideoTemplateADBean>(),
    VideoTemplateListContract.View {

    /**
     * Injected by Hilt; the same instance is returned by getAdapter for the base class's paging.
     */
    @Inject
    lateinit var mVideoTemplateAdapter: VideoTemplateAdapter

    /**
     * Filled by ARouter from the "tabId" argument and left at 0 if absent; every presenter request
     * and the preview launch are scoped by it.
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    override fun startPreview(
        currPosition: Int,
        videoTemplateADBeanList: MutableList<VideoTemplateADBean>,
        mNoMore: Boolean,
        preLoadPage: Boolean
    ) {
        // The whole list, the position and both paging flags are passed on unchanged, so the
        // preview can continue from the same point.
        VideoTemplatePreviewActivity.launchFromFragment(
            this@VideoTemplateListFragment,
            tabId,
            currPosition,
            videoTemplateADBeanList,
            mNoMore,
            preLoadPage
        )
    }

    override fun onPageLoaded(bean: BasePagingBean<VideoTemplateADBean>?) {
        onDataLoaded(bean)
        // Deferred to a later main-thread message. The scan covers the whole list; ad slots that
        // already hold an ad are skipped.
        mBinding.recyclerView.post {
            mVideoTemplateAdapter.data.forEach {
                // dataType -2 marks an ad slot
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    loadNativeAd(it)
                }
            }
        }
    }

    /**
     * 加载广告
     */
    fun loadNativeAd(it: VideoTemplateADBean) {
        // Each ad slot gets its own manager, so a later slot does not replace this one's callback.
        GMNativeADManager(requireActivity()).run {
            // The callback is attached before the request so that the response has somewhere to
            // go.
            setLoadCallback(AdLoadCallback(it))
            requestAd(MMKVUtil.nativeAdId, me.charity.core.R.dimen.dp_170)
        }
    }

    /**
     * A nested class, not an inner one, so it holds only the bean and no reference to the
     * fragment.
     */
    class AdLoadCallback(private val bean: VideoTemplateADBean) : GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
            // On an empty result the slot's ad stays null, so the next onPageLoaded scan requests
            // it again.
            if (ads.isEmpty()) return
            bean.gmNativeAd = ads[0]
        }

        /**
         * Failures are ignored; as with an empty result, the slot stays eligible for a retry on
         * the next page load.
         */
        override fun onAdLoadedFail(adError: AdError) {
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.refreshLayout.run {
            requireContext().let {
                setRefreshFooter(ClassicsFooter(it).apply {
                    setPrimaryColor(getViewColor(com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
                    setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
                })
            }
        }

        mVideoTemplateAdapter.run {
            setOnItemClickListener { _, _, position ->
                // ad slots do not open the preview
                if (getItem(position).dataType == -2) return@setOnItemClickListener
                // Reached only for template items; a null template is handled in
                // startPreviewActivity.
                startPreviewActivity((data[position] as VideoTemplateADBean).videoTemplateBean)
            }
        }

        mBinding.recyclerView.run {
            layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            adapter = mVideoTemplateAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
    }

    @SingleClick
    fun startPreviewActivity(bean: VideoTemplateBean?) {
        // A null template shows a toast instead of reaching the presenter.
        bean.let {
            if (it == null) {
                "数据异常，请稍后再试".toast()
            } else {
                presenter.loadPreviewPage(
                    tabId,
                    it.id,
                    it.hot_weigh,
                    it.weigh
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads held by ad slots are released with the view. The beans drop their references.
        destroyAds()
    }

    fun destroyAds() {
        mVideoTemplateAdapter.data.forEach {
            if (it.dataType == -2) {
                // Clearing the reference makes a later onPageLoaded scan treat this slot as empty
                // and load a new ad.
                it.gmNativeAd?.destroy()
                it.gmNativeAd = null
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getAdapter(): BaseQuickAdapter<VideoTemplateADBean, *> {
        return mVideoTemplateAdapter
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun loadData(page: Int) {
        // Page 1 never triggers an interstitial. With the flag on and isChangeFaceLottieShow set
        // to 3, pages 3, 6 and 9 call the parent, which must be a VideoTemplateFragment or the
        // cast throws.
        if (MMKVUtil.vipCenterPackageShowStyle && page > 1) {
            if (page % MMKVUtil.isChangeFaceLottieShow == 0) {
                (requireParentFragment() as VideoTemplateFragment).loadInterstitialAd()
            }
        }
        presenter.loadCategoryPage(tabId, page)
    }

    override fun onVisible() {
        // Runs only while the list is empty. It resets paging to 1 and calls the presenter
        // directly, bypassing loadData and its interstitial check.
        if (mVideoTemplateAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadCategoryPage(tabId, 1)
        }
    }

}
