/*
 * Shows collected face pictures in a two-column staggered grid that loads page by page, and opens
 * a preview screen when one is tapped. lazyLoad connects the adapter, layout and paging, and after
 * that every page request goes to the presenter. Pages come back through showReloadingPage into
 * the same adapter. A tap goes through startFacePreviewActivity to the presenter with the item's
 * ids and view, and showReloadingItems then launches the preview. Loading restarts at page 1 after
 * an OK result from the preview, or when the fragment becomes visible with an empty list.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import core.aop.SingleClick
import app.feature.ReloadingGridContract
import app.mine.presenter.CollectionListPresenter
import toast.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/function/mine/CollectionPictureFaceListFragment")
class CollectionPictureFaceListFragment : Hilt_CollectionPictureFaceListFragment<FragmentMyCollectionListBinding, ReloadingGridContract.ReloadingGridView, CollectionListPresenter>(), ReloadingGridContract.ReloadingGridView {
    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun lazyLoad() {
        // The item is looked up by position when the tap happens, and getItem may return null,
        // which startFacePreviewActivity handles with a toast.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mMyCollectionFaceAdapter.getItem(position))
        }

        mBinding.recyclerView.run {
            // Two vertical columns where each cell keeps its own height, so pictures of different
            // sizes stack unevenly down each column.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        setupPaging(mBinding.refreshLayout) { pageIndex -> presenter.loadReloadingItems(pageIndex) }
    }

    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // A missing bean stops here with a toast, so the presenter never gets a request with
        // absent ids.
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        presenter.onReloadingItemClick(reloadingBean.collection_id, reloadingBean.customBusinessId, itemView)
    }


    override fun showReloadingItems(startPosition: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) {
        // The bundle gives the preview the item list, the index to open at, and whether earlier or
        // later pages exist, so the preview can go on paging by itself.
        startActivityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 3,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage,
            )
        ) { resultCode, _ ->
            // The preview changed the collection: reload from the first page.
            if (resultCode == Activity.RESULT_OK) {
                pageIndex = 1
                presenter.loadReloadingItems(pageIndex)
            }
        }
    }

    override fun showReloadingPage(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionFaceAdapter, bean)
    }

    override fun onVisible() {
        // A load starts on becoming visible only when the list is empty, so returning to a screen
        // that already has items does not fetch them again.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            pageIndex = 1
            presenter.loadReloadingItems(1)
        }
    }

    override fun onLazyPause() {
        mBinding.refreshLayout.finishRefresh()
    }

    companion object {
        /** What the click aspect's closure (fragment.invoke.CollectionPictureFaceListInvoker) runs. */
        @JvmStatic
        fun previewFace(target: CollectionPictureFaceListFragment, view: View, bean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startFacePreviewActivity(view, bean)
    }
}
