/*
 * Base for MVP screens that show a list in a SmartRefreshLayout. It ties the injected presenter to
 * the view lifecycle, routes the BaseView messages to toasts and loading dialogs, and keeps the
 * page number for paged loading. setupPaging or setupRefresh installs listeners that set page and
 * pass it to a PagingCallback. The screen then loads that page and passes the result to
 * handlePagingResult, which reads the same page field to decide whether to replace or append the
 * adapter data and which finish call the layout gets. A null result rolls page back, so the next
 * load-more asks for the same page again.
 */
package me.charity.core.base.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import toast.ToastUtils2
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import inject.Inject

/**
 * V must be a type this fragment itself implements, because onViewCreated casts this to V when
 * attaching the presenter.
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseBindingFragment<VB>(),
    BaseView {

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if read before it is set; the
     * first read here is in onViewCreated.
     */
    @Inject
    lateinit var mPresenter: P
    /** The injected presenter, under the name the screens use. */
    val presenter: P
        /**
         * Without this name the getter would compile to getPresenter() and clash on the JVM with
         * the getPresenter function below.
         */
        @JvmName("presenter") get() = mPresenter

    fun getPresenter(): P = mPresenter

    /**
     * The 1-based page last requested. setupPaging bumps it before the request and handleNullPage
     * rolls it back, so it must still hold the requested page when the result is handled.
     */
    var page = 1

    /** The page number under the name the screens use; the same value as [page]. */
    var pageIndex: Int
        get() = page
        set(value) {
            page = value
        }

    override fun getContext2(): Context {
        return requireContext()
    }

    override fun showError(message: String) {
        ToastUtils2.show(message)
    }
    override fun showToast(message: String) {
        ToastUtils2.show(message)
    }

    /**
     * This is the view's lifecycle, not the fragment's, so observers registered through it stop at
     * onDestroyView even while the fragment instance lives on.
     */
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
        // Pairs with attach in onViewCreated, so each recreated view gets its own attach and
        // detach.
        mPresenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attach(this as V)
    }

    /**
     * Whether this is the first page or a later one is judged by the current page field, so call
     * it before page changes again.
     */
    fun <T> handlePagingResult(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?,
    ) {
        if (bean == null) {
            handleNullPage(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            applyPagingData(mSmartRefreshLayout, baseQuickAdapter, bean)
        }
    }

    private fun <T> applyPagingData(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>,
    ) {
        // Page 1 means a refresh: the list is replaced rather than appended, and the header shows
        // no-more-data when this single page is all there is.
        if (page == 1) {
            adapter.setList(bean.getData())
            if (bean.hasNextPage()) {
                layout.finishRefresh()
            } else {
                layout.finishRefreshWithNoMoreData()
            }
        } else {
            val listData: List<T>? = bean.getData()
            // An empty later page leaves the adapter untouched but still finishes the footer.
            if (listData != null && listData.isNotEmpty()) {
                adapter.addData(listData)
            }
            if (bean.hasNextPage()) {
                layout.finishLoadMore()
            } else {
                layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun <T> handleNullPage(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>) {
        if (page == 1) {
            // A failed refresh clears the list.
            adapter.setList(null)
            layout.finishRefresh()
        } else {
            layout.finishLoadMore()
        }
        // Undoes the load-more bump. A failed page 3 sets page to 2, so the next load-more asks
        // for 3 again; page 1 stays 1.
        page = if (page > 1) page - 1 else 1
    }
    fun <T> setListData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?,
    ) {
        // For unpaged lists: replaces the data and finishes only the header, leaving page alone.
        baseQuickAdapter.setList(list)
        mSmartRefreshLayout.finishRefresh()
    }

    /**
     * Refresh only, with no load-more: each pull resets page to 1 and asks the callback for it.
     */
    fun setupRefresh(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
            resetPageAndLoad(this, mPagingCallback, refreshLayout)
        }
    }

    fun setupPaging(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Bumped before the callback so the request and the later handlePagingResult both
                // see the new page, for example 2 after the first load-more.
                page = page + 1
                mPagingCallback.onPageRequested(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPagingCallback.onPageRequested(page)
            }
        })
    }

    fun interface PagingCallback {
        fun onPageRequested(page: Int)
    }

    companion object {
        private fun resetPageAndLoad(
            fragment: BaseMvpFragment<*, *, *>,
            mPagingCallback: PagingCallback,
            refreshLayout: RefreshLayout,
        ) {
            // Reset first so the result, handled while page is 1, replaces the list instead of
            // appending to it.
            fragment.page = 1
            mPagingCallback.onPageRequested(1)
        }
    }
}
