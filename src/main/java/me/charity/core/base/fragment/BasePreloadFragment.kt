/*
 * Base for MVP list screens that load pages before the user reaches the end. Besides the same
 * presenter wiring and BaseView messages, it requests the next page once scrolling leaves fewer
 * than getPreloadCount() items below the last visible one, as well as on pull-to-refresh and
 * load-more. lazyLoad installs these triggers, and each goes through loadPage, which moves page,
 * marks it in flight through loadedPage and calls the subclass's loadData. The subclass hands the
 * result to onDataLoaded, which replaces or appends the adapter data, clears the in-flight mark
 * and records in isLastPage whether the scroll trigger may fire again.
 */
package me.charity.core.base.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import toast.ToastUtils2
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import inject.Inject

/**
 * T is the adapter's item type. The adapter, refresh layout and recycler view come from abstract
 * getters that are called again on every use rather than stored.
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>, T> :
    BaseBindingFragment<VB>(),
    BaseView {

    /**
     * Being lateinit, it throws if read before it is set; the first read here is in onViewCreated.
     */
    @Inject
    lateinit var mPresenter: P
    // the name the screens read it by
    val presenter: P get() = mPresenter
    private var page = 1
    // Equals page while that page's request is in flight, page - 1 once it has finished
    private var loadedPage = 0
    /**
     * The last visible adapter position seen by the scroll listener. A load is considered only
     * when it changes, so scroll events that leave it unchanged do nothing.
     */
    private var lastVisiblePosition = 0
    /**
     * Set from the last result's hasNextPage. It stops the scroll trigger but not the layout's
     * load-more listener, and a failure clears it so a retry is possible.
     */
    private var isLastPage = false

    /**
     * The threshold of remaining items. With the default 10 and 30 items, a load starts once
     * position 21 is the last visible, since 30 - 21 = 9.
     */
    open fun getPreloadCount(): Int {
        return 10
    }
    abstract fun getAdapter(): BaseQuickAdapter<T, *>
    abstract fun getRefreshLayout(): SmartRefreshLayout
    abstract fun getRecyclerView(): RecyclerView
    /**
     * Must fetch the given page and end by calling onDataLoaded. Until then loadedPage marks the
     * request as in flight, and every further loadPage is dropped.
     */
    abstract fun loadData(page: Int)

    override fun getContext2(): Context {
        return requireContext()
    }
    override fun showError(message: String) {
        ToastUtils2.show(message)
    }

    override fun showToast(message: String) {
        ToastUtils2.show(message)
    }

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun showAlert(msg: String, finish: Boolean) {
        showLoadingDialog(msg, finish)
    }

    override fun showInfo(msg: String) {
        showLoadingDialogSimple(msg)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detach()
        // Removes the listener that lazyLoad added, so it does not stay on the recycler view after
        // the view is gone.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attach(this as V)
    }

    override fun onLazyPause() {
        super.onLazyPause()
        // Closes any open header or footer so it is not left showing while paused.
        getRefreshLayout().closeHeaderOrFooter()
    }

    fun getPage(): Int {
        return page
    }

    /**
     * Sets loadedPage to page - 1, the not-in-flight state, so the next loadPage can proceed.
     */
    fun setPage(page: Int) {
        this.page = page
        this.loadedPage = this.page - 1
    }

    override fun lazyLoad() {
        getRefreshLayout().setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadPage(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadPage(true)
                }
            }
        )
        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    private fun loadPage(isRefresh: Boolean) {
        // Drops a call while a request is in flight, since both the scroll listener and
        // the refresh layout can ask for the next page.
        if (page == loadedPage) {
            // A dropped pull still finishes the header, so the refresh indicator does not stay
            // open.
            if (isRefresh) getRefreshLayout().finishRefresh()
            return
        }
        if (isRefresh) {
            // A refresh restarts at page 1 and marks page 1 as in flight; isLastPage is not
            // checked here.
            page = 1
            loadedPage = 1
        } else {
            // Steps to the next page, for example page 2 to 3 with loadedPage also 3, until
            // onDataLoaded sets loadedPage back to page - 1.
            page += 1
            loadedPage = page
        }
        loadData(page)
    }

    fun onDataLoaded(data: BasePagingBean<T>?) {
        // A null result is treated as a failed load.
        if (data == null) {
            handleLoadFailure()
        } else {
            handlePagingData(data)
        }
    }

    private fun handleLoadFailure() {
        isLastPage = false
        // Steps back to the last loaded page. A failed page 3 leaves page 2 and loadedPage 1, so
        // the next loadPage requests 3 again; a failed first page stays 1.
        if (page > 1) page -= 1 else page = 1
        loadedPage = page - 1
        // Closes the header or footer without setting a no-more-data state.
        getRefreshLayout().closeHeaderOrFooter()
    }

    private fun handlePagingData(data: BasePagingBean<T>) {
        // Clears the in-flight mark so the next scroll or load-more can request page + 1.
        loadedPage = page - 1
        if (page == 1) {
            // Page 1 replaces the list. Later pages append, and an empty later page only finishes
            // the footer.
            getAdapter().setList(data.getData())
            if (data.hasNextPage()) {
                isLastPage = false
                getRefreshLayout().finishRefresh()
            } else {
                isLastPage = true
                getRefreshLayout().finishRefreshWithNoMoreData()
            }
        } else {
            val listData: List<T>? = data.getData()
            if (!listData.isNullOrEmpty()) {
                getAdapter().addData(listData)
            }
            if (data.hasNextPage()) {
                isLastPage = false
                getRefreshLayout().finishLoadMore()
            } else {
                isLastPage = true
                getRefreshLayout().finishLoadMoreWithNoMoreData()
            }
        }
    }

    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // The last visible position must have moved, and more pages must exist, before the
                // remaining count is checked.
                if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition() && !isLastPage) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // Counts from the last visible position to the end of the adapter.
                    val remainingItems = getAdapter().itemCount - lastVisiblePosition
                    if (remainingItems < getPreloadCount()) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val remainingItems = getAdapter().itemCount - lastVisiblePosition
                    if (remainingItems < getPreloadCount() && !isLastPage) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Each span reports its own last completely visible position, and the largest one
                // shows how far the list has been scrolled.
                val positions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val maxPosition = positions.maxOrNull()
                // maxOrNull is null only for an empty array, which skips this scroll event.
                if (maxPosition != null && lastVisiblePosition != maxPosition && !isLastPage) {
                    lastVisiblePosition = maxPosition
                    val remainingItems = getAdapter().itemCount - lastVisiblePosition
                    if (remainingItems < getPreloadCount()) {
                        loadPage(false)
                    }
                }
            }
        }
    }
}
