/*
 * Shows paged search results for a keyword in a two-column staggered grid, and lets the user
 * search again or open a result. onCreate styles the status bar and then calls initView, which
 * sets up the footer, the cancel button, the search box and the adapter, and starts the first
 * search through the presenter. The presenter reports pages back through
 * requestSearchResultListCallback, which passes them to handleResult, and fetchPage asks for later
 * pages. Tapping a result asks the presenter to load a search page for that item, and
 * showReloadingList forwards that data to ReloadingPreviewActivity. mSearchContent is the shared
 * state: it comes from the intent and is replaced by each new Enter search.
 */
package com.elvivan.module.function.reloading.common.activity

import app.entry.FragmentMarker
import ext.getViewColor
import app.alritia.contract.SearchResultContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingSearchResultBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSearchResultAdapter
import com.elvivan.module.skin.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.aop.SingleClick
import javax.inject.Inject
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import reloading.presenter.ReloadingSearchResultPresenter
import toast.ToastHelper

/**
 * 描述：搜索结果页
 */
@FragmentMarker
@Route(path = "/function/reloading/face/ReloadingSearchResultActivity")
class ReloadingSearchResultActivity :
        Hilt_ReloadingSearchResultActivity<ActivityReloadingSearchResultBinding, SearchResultContract.SearchResultView,
                ReloadingSearchResultPresenter, ReloadingBean>(),
        SearchResultContract.SearchResultView {

    @Inject
    lateinit var mReloadingSearchResultAdapter: ReloadingSearchResultAdapter

    companion object {
        // What the click aspect's closures (ReloadingSearchResultClickInvoker, ReloadingSearchResultInvoker) run.
        @JvmStatic
        fun onResultClick(activity: ReloadingSearchResultActivity?, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) {
            // When either the activity or the view is null, the click is dropped.
            if (v != null) activity?.onClick(v)
        }

        @JvmStatic
        fun onItemClickAroundBody(activity: ReloadingSearchResultActivity, reloadingBean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) {
            activity.startFacePreviewActivity(reloadingBean)
        }
    }

    /**
     * initView reads this to prefill the search box. When it is null or empty, no first search
     * runs. An Enter search replaces it.
     */
    @Autowired(name = "content")
    @JvmField
    var mSearchContent: String? = null

    override val refreshLayout: SmartRefreshLayout get() = mBinding.smartRefreshLayout

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    override fun isSwipeBackEnabled(): Boolean {
        // Inverts the base class answer, so swipe-back is on exactly where the base would turn it
        // off.
        return !super.isSwipeBackEnabled()
    }

    fun initView() {
        // 刷新控件
        val smartRefreshLayout = mBinding.smartRefreshLayout
        val classicsFooter = ClassicsFooter(this)
        classicsFooter.setPrimaryColor(getViewColor(classicsFooter, R.color.c_refresh_foot_layout_bg))
        classicsFooter.setAccentColorId(R.color.c_refresh_foot_layout_text_color)
        smartRefreshLayout.setRefreshFooter(classicsFooter)

        // 点击事件
        setOnClickListener(mBinding.searchCancel)

        // 初始化搜索框
        mBinding.searchInput.setText(mSearchContent)
        // Only Enter on key release with non-empty text starts a search, so one press and release
        // searches once. Returning false in every case lets the EditText still handle the key
        // itself.
        mBinding.searchInput.setOnKeyListener { _, keyCode, event ->
            // 过滤 KeyCode_down 事件
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val newContent = mBinding.searchInput.text.toString()
                if (newContent.isNotEmpty()) {
                    mSearchContent = newContent
                    KeyboardUtils.hideSoftInput(mBinding.searchInput)
                    presenter.saveSearchKeyword(mSearchContent)
                    // The page counter is reset to 1 to match the page-1 request that follows for
                    // the new keyword.
                    setPage(1)
                    presenter.searchWithType(mSearchContent, 1)
                }
            }
            return@setOnKeyListener false
        }

        // 创建 Recyclerview
        mBinding.recyclerView.apply {
            // Two columns of items with free heights, filled top to bottom.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // 初始化 Adapter
            adapter = mReloadingSearchResultAdapter.apply {
                // 设置 Item 点击事件
                setOnItemClickListener { _, _, position ->
                    val model = mReloadingSearchResultAdapter.getItem(position)
                    startFacePreviewActivity(model)
                }

            }
            // Adds the dp_11 spacing between grid items.
            addItemDecoration(GridSpaceItemDecoration(this@ReloadingSearchResultActivity, me.charity.core.R.dimen.dp_11))
        }
        // Shown by the adapter whenever it holds no results.
        mReloadingSearchResultAdapter.setEmptyView(com.elvivan.module.function.R.layout.item_reloading_search_result_empty)

        // 数据加载
        if (!mSearchContent.isNullOrEmpty()) {
            presenter.searchWithType(mSearchContent, 1)
        }
    }

    override fun requestSearchResultListCallback(basePagingBean: BasePagingBean<ReloadingBean>?) {
        handleResult(basePagingBean)
    }

    @SingleClick
    override fun onClick(v: View) {
        // Any click routed here closes the page, and that is how the cancel button works.
        finish()
    }

    override val adapter: BaseQuickAdapter<ReloadingBean, *>
        get() = mReloadingSearchResultAdapter

    /**
     * This uses the current mSearchContent, so pages loaded after a new Enter search belong to the
     * new keyword.
     */
    override fun fetchPage(page: Int) {
        // 搜索结果 - 底部分页上拉加载数据
        presenter.searchWithType(mSearchContent, page)
    }

    override fun showReloadingList(
            page: Int,
            reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
            isRefresh: Boolean,
            hasNext: Boolean
    ) {
        // The results are not shown here. They are passed on with the keyword, the page and both
        // paging flags.
        ReloadingPreviewActivity.startFromSearch(this, mSearchContent, page, reloadingMultitypeBeanList, isRefresh, hasNext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding.searchLayout is used as the title bar so the header sits below the status bar.
        // statusBarDarkFont(false) keeps light status bar icons.
        ImmersionBar.setTitleBar(this, mBinding.searchLayout)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        initView()
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A null item shows an error toast, and nothing is loaded.
        if (reloadingBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        // Only the current keyword and the item's customBusinessId go to the presenter, not the
        // whole bean.
        presenter.loadSearchPage(mSearchContent, reloadingBean.customBusinessId)
    }
}
