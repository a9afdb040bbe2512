/*
 * Shows the user's purchased call-show items in a two-column staggered grid and opens a detail
 * screen when one is tapped. Page requests from loadData and onVisible go to
 * presenter.loadHistoryPage, and the presenter returns the results through showHistoryPage to the
 * base onDataLoaded. A tap calls startCallShowDetailsActivity, which routes to
 * RemakeCallShowActivity with the bean directly, without a round trip through the presenter. The
 * injected adapter is shared by getAdapter and the grid, and its empty data list is what makes
 * onVisible load page 1.
 */
package com.elvivan.module.function.mine.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.entry.FragmentMarker
import ext.navigateTo
import app.feature.ReloadingHistoryContract
import app.mine.presenter.CallShowMyPurchaseListPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.aop.SingleClick
import inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/function/mine/CallShowMyPurchaseListFragment")
@FragmentMarker
class CallShowMyPurchaseListFragment :
    Hilt_CallShowMyPurchaseListFragment<FragmentCallShowManageListBinding, ReloadingHistoryContract.ReloadingHistoryView, CallShowMyPurchaseListPresenter, ReloadingBean>(),
    ReloadingHistoryContract.ReloadingHistoryView {

    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> = mCallShowManageAdapter

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    /**
     * Only forwards the requested page; the result comes back in showHistoryPage.
     */
    override fun loadData(page: Int) {
        presenter.loadHistoryPage(page)
    }

    override fun onVisible() {
        super.onVisible()
        // Loads only while the list is empty, after resetting the page so paging restarts at 1.
        if (mCallShowManageAdapter.data.isEmpty()) {
            setPage(1) // 强制初始化页面
            presenter.loadHistoryPage(1)
        }
    }


    override fun lazyLoad() {
        super.lazyLoad()

        // Only the position is used; the item goes to the detail screen without any call to the
        // presenter.
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            val item = mCallShowManageAdapter.getItem(position)
            startCallShowDetailsActivity(item)
        }
        mBinding.recyclerView.run {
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
     * The nullable page is passed to the base handler unchanged.
     */
    override fun showHistoryPage(reloadingBeanBasePagingBean: BasePagingBean<ReloadingBean>?) {
        onDataLoaded(reloadingBeanBasePagingBean)
    }

    @SingleClick
    fun startCallShowDetailsActivity(reloadingBean: ReloadingBean?) {
        // The route string must match the target screen's registered path. pageFrom is 2 and the
        // bean is sent as given, even when it is null.
        navigateTo(
            "/function/mine/RemakeCallShowActivity",
            bundleOf(
                "pageFrom" to 2,
                "bean" to reloadingBean
            )
        )
    }

    /**
     * Static entry point that calls startCallShowDetailsActivity on the given fragment with the
     * same bean.
     */
    companion object {
        /** What the click aspect's closure (fragment.invoke.MyPurchaseListInvoker) runs. */
        @JvmStatic
        fun openDetail(target: CallShowMyPurchaseListFragment, bean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startCallShowDetailsActivity(bean)
    }
}
