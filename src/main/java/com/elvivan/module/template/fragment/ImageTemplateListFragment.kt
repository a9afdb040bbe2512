/*
 * Shows a two-column staggered grid of image templates for one tab and fills its ad slots with
 * native ads. lazyLoad sets up the footer, item clicks and grid; loadData asks the presenter for a
 * page, and onPagingResult hands each page to the base class and then requests an ad for every
 * slot still empty. The ads are kept on the adapter's items, so onDestroyView destroys them and
 * clears the references. onVisible starts again from page 1 only when the list has no items.
 */
package com.elvivan.module.template.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import core.aop.SingleClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.adapter.ImageTemplateAdapter
import com.elvivan.module.template.bean.ImageTemplateADBean
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.databinding.FragmentImageTemplateListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import ext.getViewColor
import ext.navigateTo

import javax.inject.Inject

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

import presenter.ImageTemplateListPresenter

import template.contract.ImageTemplateListView

import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/template/TemplateImageListFragment")
class ImageTemplateListFragment :
    Hilt_ImageTemplateListFragment<FragmentImageTemplateListBinding, ImageTemplateListView, ImageTemplateListPresenter, ImageTemplateADBean>(),
    ImageTemplateListView {

    @Inject
    lateinit var mImageTemplateAdapter: ImageTemplateAdapter

    /**
     * Set from the route argument "tabId" by the injector class below, and sent with every list
     * request.
     */
    @JvmField
    @Autowired(name = "tabId")
    var tabId = 0L

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.refreshLayout.setRefreshFooter(
            ClassicsFooter(requireContext()).apply {
                setPrimaryColor(getViewColor(com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
                setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
            }
        )
        mImageTemplateAdapter.setOnItemClickListener { _, _, position ->
            startPreviewActivity(mImageTemplateAdapter.getItem(position).imageTemplateBean)
        }
        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mImageTemplateAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
    }

    override fun onPagingResult(bean: BasePagingBean<ImageTemplateADBean>?) {
        onDataLoaded(bean)
        // Posting waits until the base class has added the new page, so the loop also sees the new
        // rows.
        mBinding.recyclerView.post {
            // Items with dataType -2 are ad slots that still need a native ad
            mImageTemplateAdapter.data.forEach {
                // The loop walks the whole list on each page, so the null check keeps slots that
                // already hold an ad from requesting again.
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    loadNativeAd(it)
                }
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getAdapter(): BaseQuickAdapter<ImageTemplateADBean, *> {
        return mImageTemplateAdapter
    }

    override fun loadData(page: Int) {
        // The parent interstitial fires on pages that are multiples of the stored value, never on
        // page 1; with a value of 3, pages 3 and 6 fire and page 4 does not. The cast requires
        // this fragment to sit inside ImageTemplateFragment, and it throws otherwise.
        if (MMKVUtil.isInterstitialAdEnabled && page > 1 && page % MMKVUtil.isChangeFaceLottieShowDelegate == 0) {
            (requireParentFragment() as ImageTemplateFragment).loadInterstitialAd()
        }
        presenter.getImageTemplateList(tabId, page)
    }

    @SingleClick
    fun startPreviewActivity(imageTemplateBean: ImageTemplateBean?) {
        // A null bean shows a toast and stays on the list instead of opening the editor.
        if (imageTemplateBean == null) {
            ToastUtils2.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }
        navigateTo("/template/ImageTemplateEditingActivity", bundleOf("bean" to imageTemplateBean))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyNativeAd()
    }

    /**
     * Only dataType -2 items hold ads; nulling the reference lets a later paging result request a
     * new ad for that slot.
     */
    fun destroyNativeAd() {
        mImageTemplateAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
                it.gmNativeAd = null
            }
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }


    override fun onVisible() {
        // An empty list resets the page to 1 before asking for the first page; a list that already
        // has items is left as it is.
        if (mImageTemplateAdapter.data.isEmpty()) {
            setPage(1)
            presenter.getImageTemplateList(tabId, 1)
        }
    }

    fun loadNativeAd(imageTemplateADBean: ImageTemplateADBean) {
        // Each ad slot gets its own manager, so a later slot does not replace this one's callback.
        GMNativeADManager(requireActivity()).apply {
            setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    // An empty result leaves the slot null, so the next paging result asks again.
                    if (ads.isEmpty()) {
                        return
                    }
                    imageTemplateADBean.gmNativeAd = ads[0]
                }

                // A failure also leaves gmNativeAd null, so the slot is retried on the next page.
                override fun onAdLoadedFail(adError: AdError) {}
            })
        }
            .requestAd(MMKVUtil.groMoreHorizontalFeedSpaceDelegate, me.charity.core.R.dimen.dp_170)

    }
}
