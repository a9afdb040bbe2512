/*
 * Shows the user's collected video templates as a paged two-column staggered grid and opens a
 * preview for a tapped item. lazyLoad wires the adapter, grid and paging, after which the
 * presenter fills the list through showPagingData. A tap goes through the presenter's
 * loadTemplatesForItem, and the presenter answers with openPreviewActivity. When the preview
 * returns RESULT_OK, or when the fragment becomes visible with an empty list, the list is reloaded
 * from page 1 with pageIndex reset to match.
 */
package com.elvivan.module.template.fragment

import core.aop.SingleClick
import contract.CollectionVideoTemplateListContract.CollectionVideoTemplateListView
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.adapter.MyCollectionVideoTemplateAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.FragmentCollectionVideoTemplateListBinding
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import javax.inject.Inject
import toast.ToastHelper
import android.app.Activity
import android.view.View
import template.presenter.CollectionVideoTemplateListPresenter

@AndroidEntryPoint
@Route(path = "/template/CollectionVideoTemplateListFragment")
class CollectionVideoTemplateListFragment :
    Hilt_CollectionVideoTemplateListFragment<FragmentCollectionVideoTemplateListBinding, CollectionVideoTemplateListView, CollectionVideoTemplateListPresenter>(),
    CollectionVideoTemplateListView {

    @Inject
    lateinit var mMyCollectionVideoTemplateAdapter: MyCollectionVideoTemplateAdapter

    override fun lazyLoad() {
        // The item is looked up by position at click time and may be null, so startPreviewActivity
        // checks for that case.
        mMyCollectionVideoTemplateAdapter.setOnItemClickListener { _, v, position ->
            startPreviewActivity(v, mMyCollectionVideoTemplateAdapter.getItem(position))
        }
        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mMyCollectionVideoTemplateAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
        }

        // The paging helper supplies the page number to request, and results come back through
        // showPagingData.
        setupPaging(mBinding.refreshLayout) {
            presenter.loadCollectionPage(it)
        }
    }

    override fun showPagingData(result: BasePagingBean<VideoTemplateBean>?) {
        // Passes the result, which may be null, to the shared paging handler with the same refresh
        // layout and adapter that were set up in lazyLoad.
        handlePagingResult(mBinding.refreshLayout, mMyCollectionVideoTemplateAdapter, result)
    }

    //去预览
    @SingleClick
    private fun startPreviewActivity(itemView: View, videoTemplateBean: VideoTemplateBean?) {
        // A missing item only shows a toast and returns before any request is made.
        if (videoTemplateBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        // Both the collection id and the template id go to the presenter, along with the tapped
        // view.
        presenter.loadTemplatesForItem(
            videoTemplateBean.collection_id,
            videoTemplateBean.id,
            itemView,
        )
    }

    override fun openPreviewActivity(
        currentPosition: Int,
        videoTemplateADBeanList: List<VideoTemplateADBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        // Starts the preview with the presenter's list and the start index inside it, plus flags
        // telling whether earlier or later pages exist.
        launcher.launch(
            VideoTemplatePreviewActivity::class.java, bundleOf(
                "pageFrom" to 3,
                "startPosition" to currentPosition,
                "videoTemplateADBeanList" to videoTemplateADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage,
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // Resetting pageIndex before the reload keeps it in step with the page-1 request.
                pageIndex = 1
                presenter.loadCollectionPage(pageIndex)
            }
        }
    }

    override fun onLazyPause() {
        // Closes any open refresh header or load-more footer when the fragment pauses.
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onVisible() {
        // Only an empty list triggers a load, so returning to a filled list keeps its current
        // data.
        if (mMyCollectionVideoTemplateAdapter.data.isEmpty()) {
            pageIndex = 1
            presenter.loadCollectionPage(1)
        }
    }

}
