/*
 * Shows a paged, two-column staggered grid of ReloadingBean items and opens one of two screens
 * when an item is tapped. onCreate blocks screenshots outside debug and test builds and styles the
 * status bar and title bar. initView then connects the injected adapter, the grid and the refresh
 * layout to the presenter and asks for page 1. Each page the presenter returns comes back through
 * showReloadingList, which passes it with the adapter to the refresh layout. A tapped item opens
 * the preview screen when its face-swap video exists on disk, and the remake screen when it does
 * not.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.databinding.ActivityWallPagerManageBinding
import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter
import app.feature.ReloadingListContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewColor
import ext.getViewDrawable
import ext.navigateTo
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.mine.presenter.WallPagerManagePresenter

/**
 * 描述：壁纸秀管理页面
 */
@AndroidEntryPoint
@Route(path = "/function/mine/WallPagerManageActivity")
class WallPagerManageActivity : BaseXBindingActivity<ActivityWallPagerManageBinding, ReloadingListContract.ReloadingListView, WallPagerManagePresenter>(),
    ReloadingListContract.ReloadingListView {

    /** 壁纸适配器 */
    @Inject
    lateinit var mWallPagerManageAdapter: WallPagerManageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 保护功能：非调试版本禁止系统截屏
        if (!MMKVUtil.isDebugBuild() && !MMKVUtil.isTestBuild()) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 状态栏处理
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()

        // 初始化 TitleBar
        titleBar?.apply {
            setLeftIcon(getViewDrawable(R.mipmap.ic_white_finish))
            setBackgroundColor(getViewColor(com.elvivan.module.function.R.color.c_181818))
            setTitle("壁纸秀管理")
            setTitleColor(getViewColor(com.elvivan.module.function.R.color.white))
        }

        // Runs after super.onCreate, which is where Hilt injects mWallPagerManageAdapter; initView
        // uses the adapter straight away.
        initView()
    }

    /** 初始化视图 */
    private fun initView() {
        mWallPagerManageAdapter.setOnItemClickListener { _, _, position ->
            startWallPagerDetailsActivity(mWallPagerManageAdapter.getItem(position))
        }

        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mWallPagerManageAdapter
            // Adds spacing between grid cells using the dp_11 dimension.
            addItemDecoration(GridSpaceItemDecoration(this@WallPagerManageActivity, R.dimen.dp_11))
        }

        mBinding.refreshLayout.setupRefresh { page ->
            presenter.loadReloadingPage(page)
        }
        // Requests the first page directly; any later page comes through the setupRefresh callback
        // with the page number that callback supplies.
        presenter.loadReloadingPage(1)
    }

    /** 跳转壁纸详情 */
    @SingleClick
    private fun startWallPagerDetailsActivity(reloadingBean: ReloadingBean) {
        // The video path is built from the bean's customBusinessId, and whether that file exists
        // decides the screen: for example, an item whose face-swap video was already saved opens
        // MyWallPagerPreviewActivity.
        if (FileUtils.isFileExists(StorageUtil.getCustomFaceSwapVideoPath(reloadingBean.customBusinessId))) {
            navigateTo("/function/mine/MyWallPagerPreviewActivity", bundleOf("bean" to reloadingBean))
        } else {
            navigateTo("/function/mine/RemakeWallPagerActivity", bundleOf("bean" to reloadingBean))
        }
    }

    /** 壁纸秀分页数据 */
    override fun showReloadingList(bean: BasePagingBean<ReloadingBean>?) {
        // The bean may be null and is passed on unchanged; handlePagingData receives it together
        // with the adapter it fills.
        mBinding.refreshLayout.handlePagingData(mWallPagerManageAdapter, bean)
    }

    companion object {
        /** What the click aspect's closure (WallPagerManageActivityReloadInvoker) runs. */
        @JvmStatic
        fun reload(target: WallPagerManageActivity, reloadingBean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint?) =
            target.startWallPagerDetailsActivity(reloadingBean)
    }
}
