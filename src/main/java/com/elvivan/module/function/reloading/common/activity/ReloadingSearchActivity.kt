/*
 * Provides a search screen where a keyword can come from the typed input, a history label or a
 * hot-search grid item, and every path ends in startSearchResultActivity, which opens the result
 * screen. The presenter loads hot searches and history in initView and returns them through
 * onHotSearch and onSearchHistory. Only typed keywords are saved to history. The companion methods
 * route external callers back into startSearchResultActivity and onClick.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.databinding.ActivityReloadingSearchBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchAdapter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.alritia.contract.SearchHistoryContract
import app.ext.ArouterNavigator
import app.ext.ViewUtils
import core.aop.SingleClick
import reloading.presenter.SearchHistoryPresenter
import javax.inject.Inject

/**
 * 搜索
 */
@Route(path = "/function/reloading/face/ReloadingSearchActivity")
@AndroidEntryPoint
class ReloadingSearchActivity: Hilt_ReloadingSearchActivity<ActivityReloadingSearchBinding, SearchHistoryContract.SearchHistoryView,SearchHistoryPresenter>(), SearchHistoryContract.SearchHistoryView  {

    /**
     * Injected by Hilt during super.onCreate, so it is ready before initView uses it.
     */
    @Inject
    lateinit var hotSearchAdapter: HotSearchAdapter

    companion object {
        // What the click aspect's closures (ReloadingSearchActivityClosure, ReloadingSearchClickInvoker) run.
        @JvmStatic
        fun navigateToSearchResultAroundBody(activity: ReloadingSearchActivity, content: String, joinPoint: org.aspectj.lang.JoinPoint?) {
            // Calls the private navigation method directly, with the same argument.
            activity.startSearchResultActivity(content)
        }

        @JvmStatic
        fun onClickAspect(activity: ReloadingSearchActivity?, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) {
            // Does nothing if either the activity or the view is null.
            if (v != null) activity?.onClick(v)
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        // Returns the opposite of the superclass setting.
        return !super.isSwipeBackEnabled()
    }

    override fun onSearchHistory(list: List<UserSearchHistoryBean>?) {
        binding.labelsView.setLabels(list) { label, index, it ->
            it?.content.toString()
        }
        // A null or empty history hides the clear button; any entries show it.
        ViewUtils.setGone(binding.searchHistoryClear, list.isNullOrEmpty())
    }

    fun initView() {
        setOnClickListener(binding.searchCancel, binding.searchHistoryClear)
        KeyboardUtils.showSoftInput(binding.searchInput)
        // Fires only on the key-up of Enter, so one press triggers one search. An empty input does
        // nothing.
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val content = binding.searchInput.getText().toString()
                if (content.isNotEmpty()) {
                    KeyboardUtils.hideSoftInput(binding.searchInput)
                    // The keyword is saved before the result screen opens. Label and hot-search
                    // clicks are not saved.
                    presenter.saveSearchKeyword(content)
                    startSearchResultActivity(content)
                }
            }
            // Returning false leaves the key event unconsumed, so other handling of it still runs.
            return@setOnKeyListener false
        }
        binding.labelsView.setOnLabelClickListener { label, data, position ->
            startSearchResultActivity((data as UserSearchHistoryBean).content ?: "")
        }
        val hotSearchRecyclerView = binding.hotSearchRecyclerView
        // With horizontal orientation, the span count of 5 means five rows that scroll sideways.
        hotSearchRecyclerView.layoutManager = GridLayoutManager(this, 5, GridLayoutManager.HORIZONTAL, false)
        hotSearchAdapter.setOnItemClickListener{ _, _, position ->
            startSearchResultActivity(hotSearchAdapter.getItem(position).title ?: "")
        }
        hotSearchRecyclerView.adapter = hotSearchAdapter
        hotSearchRecyclerView.addItemDecoration(GridSpaceItemDecoration(this, me.charity.core.R.dimen.dp_13, false))
        // Results come back asynchronously through onHotSearch and onSearchHistory.
        presenter.loadHotSearch()
        presenter.loadSearchHistory()
    }

    @SingleClick
    private fun startSearchResultActivity(content: String) {
        KeyboardUtils.hideSoftInput(binding.searchInput)
        // Passes the keyword to the result screen under the key "content".
        ArouterNavigator.navigate(this, "/function/reloading/face/ReloadingSearchResultActivity", bundleOf("content" to content), true)
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.search_cancel) {
            // Any id other than these two is ignored.
            finish()
        } else if (v.id == R.id.search_history_clear) {
            presenter.clearSearchHistory()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is set up before initView loads any data.
        ImmersionBar.setTitleBar(this, binding.searchLayout)
        val supportBar = ImmersionBar.with(this, false)
        supportBar.statusBarDarkFont(false)
        supportBar.init()
        initView()
    }

    override fun onHotSearch(hotSearchList: MutableList<HotSearchBean>) {
        // Replaces the whole grid list; it does not append to it.
        hotSearchAdapter.setList(hotSearchList)
    }

}
