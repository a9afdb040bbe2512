/*
 * Search screen for video templates. Every edit of the input, and every Enter press, sends the
 * current text to the presenter as a page-1 search. Paging asks for later pages of the same
 * keyword. Results arrive through onDataLoaded and fill a two-column staggered grid, which shows
 * an empty view when nothing matches. Tapping a result sends that template's id, the keyword and
 * its two weights to the presenter. The preview screen itself opens from openPreviewWithAds. The
 * keyword field is the state that every search and preview request reads.
 */
package com.elvivan.module.template.activity

import app.entry.FragmentMarker
import contract.SearchContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.template.adapter.SearchAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.ActivitySearchBinding
import core.aop.SingleClick
import template.presenter.SearchPresenter
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import inject.Inject
import toast.ToastUtils2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

@FragmentMarker
@Route(path = "/template/SearchActivity")
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding, SearchContract.BaseView, SearchPresenter>(), SearchContract.BaseView {

    companion object {
        // What the click aspect's closure (SearchActivityInvocation) runs.
        @JvmStatic
        fun reportTemplateClick(activity: SearchActivity, bean: VideoTemplateBean?, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startPreviewActivity(bean)
    }

    @Inject
    lateinit var mSearchAdapter: SearchAdapter
    /**
     * Holds the last text captured in afterTextChanged. It starts empty and is only ever given a
     * String, so it is never null in practice.
     */
    private var keyword: String? = ""

    @SingleClick
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(mBinding.searchInput)
        finish()
    }

    /**
     * 初始化控件
     */
    fun initView() {
        setOnClickListeners(mBinding.pageFinish)
        //显示软件键盘
        KeyboardUtils.showSoftInput(mBinding.searchInput)
        // When Enter is released, the keyboard is hidden and the page-1 search runs again with the
        // keyword the text watcher last captured. Returning false leaves the key event unconsumed.
        mBinding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(mBinding.searchInput)
                presenter.search(keyword, 1)
            }
            false
        }
        //监听输入框
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Every edit searches from page 1 at once, so the list follows the input without
            // waiting for Enter.
            override fun afterTextChanged(editable: Editable?) {
                keyword = mBinding.searchInput.text.toString()
                presenter.search(keyword, 1)
            }
        })
        mBinding.recyclerView.run {
            // Two columns, scrolling vertically, with items of different heights staggered.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = mSearchAdapter
            addItemDecoration(GridSpaceItemDecoration(this@SearchActivity, R.dimen.dp_11))
        }
        mSearchAdapter.run {
            // The adapter shows this layout when a search returns no items.
            setEmptyView(com.elvivan.module.template.R.layout.item_search_empty)
            setOnItemClickListener { _, _, position ->
                //关闭软键盘
                KeyboardUtils.hideSoftInput(mBinding.searchInput)
                startPreviewActivity(getItem(position))
            }
        }
        // The paging callback supplies the page number and reuses the current keyword, so later
        // pages belong to the same query.
        setPagingListener(mBinding.smartRefreshLayout) { page ->
            //发起请求
            presenter.search(keyword, page)
        }
    }

    @SingleClick
    private fun startPreviewActivity(videoTemplateBean: VideoTemplateBean?) {
        // A null item is reported with a toast and no request is sent.
        if (videoTemplateBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        // The keyword travels with the id and both weights. The preview screen opens later, from
        // openPreviewWithAds.
        presenter.previewTemplates(videoTemplateBean.id, keyword,
                videoTemplateBean.hot_weigh, videoTemplateBean.weigh)
    }

    override fun isSwipeBackDisabled() = !super.isSwipeBackDisabled()

    override fun onDataLoaded(bean: BasePagingBean<VideoTemplateBean>?) {
        // Hands the page bean, which may be null, to the base class's paging helper together with
        // the refresh layout and the adapter.
        handlePaging(mBinding.smartRefreshLayout, mSearchAdapter, bean)
    }


    override fun openPreviewWithAds(
        position: Int,
        videoTemplateADBeanList: MutableList<VideoTemplateADBean>,
        hasAds: Boolean,
        isReload: Boolean
    ) {
        // Passes the tapped position, the ad-mixed list and both flags straight to the preview
        // screen, along with the current keyword.
        VideoTemplatePreviewActivity.launch(this, position, keyword!!, videoTemplateADBeanList, hasAds, isReload)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any loading indicator that is still showing when the screen goes to the
        // background.
        hideLoading()
    }

}
