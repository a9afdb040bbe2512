/*
 * Shows the user's call-show items as a paged, two-column staggered grid. A tap opens the remake
 * screen with the tapped item. `lazyLoad` sets up the item click, grid layout, adapter and
 * spacing. The overrides hand the base class the list, adapter and refresh layout, and route page
 * requests to the presenter. Pages come back through `showTutorialPage` into `onDataLoaded`.
 * `onVisible` requests page 1 only while the adapter is still empty.
 */
package com.elvivan.module.function.mine.fragment

import core.aop.SingleClick
import app.feature.FaceVideoContract
import app.mine.presenter.CallShowMyReloadingListPresenter
import router.navigateTo
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 功能：通话秀头像 - 我的合成列表页面
 */
@AndroidEntryPoint
@Route(path = "/function/mine/CallShowMyReloadingListFragment")
class CallShowMyReloadingListFragment : Hilt_CallShowMyReloadingListFragment<FragmentCallShowManageListBinding, FaceVideoContract.FaceVideoView, CallShowMyReloadingListPresenter, ReloadingBean>(), FaceVideoContract.FaceVideoView {

    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    /**
     * 延迟加载操作
     */
    override fun lazyLoad() {
        super.lazyLoad()
        // The listener reads the bean from the adapter's current data at the tapped position, so
        // the position must index that same list.
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            val reloadingBean: ReloadingBean = mCallShowManageAdapter.getItem(position)
            startCallShowDetailsActivity(reloadingBean)
        }
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mCallShowManageAdapter
        // Cell spacing comes from the `dp_11` dimension resource and is applied through
        // `GridSpaceItemDecoration`.
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
    }

    /**
     * 展示第N页数据
     */
    override fun showTutorialPage(data: BasePagingBean<ReloadingBean>?) {
        // Forwards the presenter's page result, which may be null, unchanged to the base class's
        // `onDataLoaded`.
        onDataLoaded(data)
    }

    /**
     * 得到RecyclerView
     */
    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }
    
    /**
     * 得到RecyclerView适配器
     */
    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> {
        return mCallShowManageAdapter
    }
    
    /**
     * 加载下一页数据
     */
    override fun loadData(page: Int) {
        // Each page number the base class asks for goes straight to the presenter. The result
        // returns asynchronously through `showTutorialPage`.
        presenter.loadTutorialPage(page)
    }

    /**
     * 得到SmartRefreshLayout
     */
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * 进入通话秀合成详情页面
     */
    @SingleClick
    private fun startCallShowDetailsActivity(reloadingBean: ReloadingBean) {
        // Passes the tapped bean under "bean", with "pageFrom" set to 1, to the remake route.
        navigateTo(
                "/function/mine/RemakeCallShowActivity",
                bundleOf(
                        "pageFrom" to 1,
                        "bean" to reloadingBean
                ))
    }

    override fun onVisible() {
        super.onVisible()
        // An empty adapter is the only trigger for a reload, so coming back to a filled list keeps
        // its items. `setPage(1)` runs before the request so the base class's page counter matches
        // the page being fetched.
        if (mCallShowManageAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadTutorialPage(1)
        }
    }

    /**
     * Static entry point that takes the fragment instance and forwards to the private
     * `startCallShowDetailsActivity`. The `joinPoint` argument is not used.
     */
    companion object {
        /** What the click aspect's closure (fragment.invoke.MyReloadingListInvoker) runs. */
        @JvmStatic
        fun navigateToRemakeActivity(target: CallShowMyReloadingListFragment, bean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startCallShowDetailsActivity(bean)
    }
}
