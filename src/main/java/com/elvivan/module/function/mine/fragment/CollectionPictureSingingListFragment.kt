/*
 * Lists collected singing pictures in a two-column staggered grid with paged loading, and opens a
 * preview screen for a tapped item. lazyLoad sets up the adapter, grid and refresh layout once.
 * Page numbers from the refresh layout go to the presenter's loadCollectionPage, and pages come
 * back through showCollectionPage into the injected adapter. A tap sends the item's ids and view
 * to loadPreview, and showReloadingItems starts the preview. Both a RESULT_OK from the preview and
 * becoming visible with no items reset pageIndex and load page 1 again.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import core.aop.SingleClick
import app.feature.CollectionPictureSingingListContract
import app.mine.presenter.CollectionPictureSingingListPresenter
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
@Route(path = "/function/mine/CollectionPictureSingingListFragment")
class CollectionPictureSingingListFragment : Hilt_CollectionPictureSingingListFragment<FragmentMyCollectionListBinding, CollectionPictureSingingListContract.View, CollectionPictureSingingListPresenter>(), CollectionPictureSingingListContract.View {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun lazyLoad() {
        // Resolving the bean by position when the tap happens can return null, and the null check
        // in startFacePreviewActivity catches that case.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mMyCollectionFaceAdapter.getItem(position))
        }

        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // The refresh layout drives paging here: each page number it asks for becomes one
        // presenter request.
        setupPaging(mBinding.refreshLayout) { pageIndex -> presenter.loadCollectionPage(pageIndex) }
    }

    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // Without a bean there are no ids to ask for, so the user only sees a toast.
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        presenter.loadPreview(reloadingBean.collection_id, reloadingBean.customBusinessId, itemView)
    }


    override fun showReloadingItems(startPosition: Int, reloadingMultitypeBeanList: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) {
        // The same preview screen as elsewhere, with reloadingType set to 2 here. The list, start
        // index and the two page flags let the preview keep paging without this fragment.
        startActivityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 2,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            // The preview changed the collection: reload from the first page.
            if (resultCode == Activity.RESULT_OK) {
                // pageIndex is reset together with the request, so the fragment's page counter
                // matches the page that was just loaded.
                pageIndex = 1
                presenter.loadCollectionPage(pageIndex)
            }
        }
    }

    override fun showCollectionPage(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingResult(mBinding.refreshLayout, mMyCollectionFaceAdapter, bean)
    }

    override fun onVisible() {
        // Being shown again does not refetch items that are already there; only an empty adapter
        // starts loading from the first page.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            pageIndex = 1
            presenter.loadCollectionPage(1)
        }
    }

    override fun onLazyPause() {
        // Ends any refresh still running when the fragment pauses, so the indicator is not left
        // spinning.
        mBinding.refreshLayout.finishRefresh()
    }

    companion object {
        /** What the click aspect's closure (fragment.invoke.CollectionPictureSingingListInvoker) runs. */
        @JvmStatic
        fun previewFace(target: CollectionPictureSingingListFragment, view: View, bean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startFacePreviewActivity(view, bean)
    }
}
