/*
 * Shows the user's collected call-show items in a two-column staggered grid and opens a preview
 * when one is tapped. Page requests from loadData and onVisible go to presenter.loadDetailPage.
 * The presenter returns the results through showDetailPage, which passes them to the base
 * onDataLoaded. A tap runs startFacePreviewActivity, which hands the item's ids to
 * presenter.onDetailItemClick. The presenter answers through showDetailItems, which launches
 * CallShowPreviewActivity and reloads from page 1 if the preview returns RESULT_OK. The injected
 * adapter is shared by getAdapter and the grid, so its data decides whether onVisible loads.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.entry.FragmentMarker
import app.feature.ReloadingDetailContract
import app.mine.presenter.CallShowMyCollectionListPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.aop.SingleClick
import inject.Inject
import toast.ToastUtils2
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/function/mine/CallShowMyCollectionListFragment")
@FragmentMarker
class CallShowMyCollectionListFragment :
    Hilt_CallShowMyCollectionListFragment<FragmentCallShowManageListBinding, ReloadingDetailContract.ReloadingDetailView, CallShowMyCollectionListPresenter, ReloadingBean>(),
    ReloadingDetailContract.ReloadingDetailView {

    /**
     * The same instance is returned by getAdapter and attached to the grid in lazyLoad, and its
     * empty data list is what triggers the first load in onVisible.
     */
    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> = mCallShowManageAdapter

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    /**
     * Only forwards the requested page to the presenter; the result arrives later in
     * showDetailPage.
     */
    override fun loadData(page: Int) {
        presenter.loadDetailPage(page)
    }

    override fun onVisible() {
        super.onVisible()
        // Loads only when the list is empty, so coming back to a filled tab keeps its rows. The
        // page is reset to 1 first so later paging counts from the first page.
        if (mCallShowManageAdapter.data.isEmpty()) {
            setPage(1) // 强制初始化页面
            presenter.loadDetailPage(1)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // The tapped view goes along so the presenter can hand it back in showDetailItems.
        mCallShowManageAdapter.setOnItemClickListener { _, itemView, position ->
            val item = mCallShowManageAdapter.getItem(position)
            startFacePreviewActivity(itemView, item)
        }
        mBinding.recyclerView.run {
            // Two vertical columns; the staggered layout lets tiles of different heights sit side
            // by side.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCallShowManageAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
        }
    }

    /**
     * The nullable page is passed on unchanged; any null handling is left to onDataLoaded.
     */
    override fun showDetailPage(reloadingBeanBasePagingBean: BasePagingBean<ReloadingBean>?) {
        onDataLoaded(reloadingBeanBasePagingBean)
    }

    override fun showDetailItems(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        prePage: Boolean,
        nextPage: Boolean,
        itemView: View
    ) {
        // The keys are the ones CallShowPreviewActivity reads. pageFrom is 3 here, while the
        // purchase list sends 2 to its own detail route.
        launcher.launch(
            CallShowPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to prePage,
                "hasNextPage" to nextPage
            )
        ) { resultCode, _ ->
            // Reload from the first page when the preview reports a change
            if (resultCode == Activity.RESULT_OK) {
                // The page is reset before getPage is read, so the reload asks for page 1 and not
                // the last page loaded.
                setPage(1)
                presenter.loadDetailPage(getPage())
            }
        }
    }


    @SingleClick
    fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // A null bean shows an error toast and sends nothing to the presenter.
        if (reloadingBean == null) {
            ToastUtils2.showError("数据异常，请稍后再试")
            return
        }
        // These three fields identify the item to the presenter, and itemView comes back unchanged
        // in showDetailItems.
        presenter.onDetailItemClick(
            reloadingBean.collection_id,
            reloadingBean.customBusinessId,
            reloadingBean.ctype,
            itemView
        )
    }

    /**
     * Static entry point that calls startFacePreviewActivity on the given fragment with the same
     * view and bean.
     */
    companion object {
        /** What the click aspect's closure (fragment.invoke.MyCollectionListInvoker) runs. */
        @JvmStatic
        fun handleCollectionClick(target: CallShowMyCollectionListFragment, view: View, bean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startFacePreviewActivity(view, bean)
    }
}
