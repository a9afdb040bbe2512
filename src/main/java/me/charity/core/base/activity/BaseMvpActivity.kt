/*
 * Adds a presenter and list paging to the binding activity. onCreate attaches the activity as the
 * presenter's view after the base setup, and onDestroy detaches it. The page field is shared
 * state: the refresh and load-more listeners set it and pass it to a PagingCallback, and
 * handlePaging reads it to decide whether a response replaces or extends the adapter's list,
 * stepping it back when a page came back null. The BaseView methods go to the base loading popup
 * or to toasts.
 */
package me.charity.core.base.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import ToastHelper.ToastUtils2
import app.mvp.BasePresenter
import app.mvp.BaseView
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import inject.Inject

abstract class BaseMvpActivity<VB : ViewBinding,V : BaseView,P : BasePresenter<V>> :
    BaseBindingActivity<VB>(), BaseView {

    //---------------------------------fields-----------start-----------
    @Inject
    lateinit var mPresenter: P
    // the name the screens read it by
    val presenter: P get() = mPresenter
    @JvmName("presenterOf")
    fun getPresenter(): P = mPresenter
    /**
     * Page number the next request asks for; 1 is the first page, and every refresh resets it
     * there.
     */
    var page = 1
    //---------------------------------fields-----------end-----------


    //-------------------------------life------------start--------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs the ServiceLocator injection first; mPresenter is lateinit, so this
        // read throws if it is still unset, and the cast is unchecked, so a subclass must
        // implement V.
        mPresenter.attach(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detach()
    }

    //-------------------------------life------------end--------


    //-----------------------------------------methods--------start-----------
    fun setRefreshListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        // Sets a refresh listener only; with no load-more listener, page never grows past 1
        // through this method.
        mSmartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            page = 1
            mPagingCallback.onPage(page)
        }
    }

    fun setPagingListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the callback, so the request asks for the next page;
                // handleEmptyPaging steps it back if that page comes back null.
                page++
                mPagingCallback.onPage(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPagingCallback.onPage(page)
            }
        })
    }

    fun <T : Any?> setListData(
        mSmartRefreshLayout: SmartRefreshLayout, baseQuickAdapter:
        BaseQuickAdapter<T, *>, result: List<T>?
    ) {
        baseQuickAdapter.setList(result);
        mSmartRefreshLayout.finishRefresh()
    }

    /**
     * 处理分页数据
     * @param mSmartRefreshLayout SmartRefresh
     * @param baseQuickAdapter Adapter
     * @param data PagingBean
     */
    fun <T : Any?> handlePaging(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        data: BasePagingBean<T>?
    ) {
        if (data == null) {
            handleEmptyPaging(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            handlePagingData(mSmartRefreshLayout, baseQuickAdapter, data)
        }
    }

    private fun <T : Any?> handleEmptyPaging(
        mSmartRefreshLayout: SmartRefreshLayout,
        mAdapter: BaseQuickAdapter<T, *>
    ) {
        if (page == 1) {
            mAdapter.setList(null)
            mSmartRefreshLayout.finishRefresh()
        } else {
            mSmartRefreshLayout.finishLoadMore()
        }
        // Rolls back the load-more step: a null result on page 3 leaves page 2, so the next load
        // more asks for page 3 again; a null first page clears the list and keeps page at 1.
        page = if (page > 1) page - 1 else 1
    }

    private fun <T : Any?> handlePagingData(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        data: BasePagingBean<T>?
    ) {
        if (data != null) {
            if (page == 1) {
                // On the first page the result replaces the list, and hasNextPage decides whether
                // the layout still allows loading more.
                adapter.setList(data.getData())
                if (data.hasNextPage()) {
                    layout.finishRefresh()
                } else {
                    layout.finishRefreshWithNoMoreData()
                }
            } else {
                // Later pages append only non-empty results, so a null or empty list leaves the
                // adapter as it is and, unlike a null bean, does not step page back.
                if (data.getData() != null && data.getData()!!.isNotEmpty()) {
                    adapter.addData(data.getData()!!)
                }
                if (data.hasNextPage()) {
                    layout.finishLoadMore()
                } else {
                    layout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun getContext2(): Context {
        return this;
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this;
    }

    /**
     * Shows the loading popup, with cancelable deciding whether a back press or an outside touch
     * closes it.
     */
    override fun showAlert(msg: String, cancelable: Boolean) {
        showLoadingPopup(msg,cancelable)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    fun showLoading(msg: String) {
        showCancelableLoading(msg)
    }

    /**
     * Info messages reuse the cancelable loading popup rather than a toast.
     */
    override fun showInfo(msg: String) {
        showCancelableLoading(msg)
    }

    override fun showError(message: String) {
        ToastUtils2.show(message)
    }

    override fun showToast(message: String) {
        ToastUtils2.show(message)
    }

    //-------------------------------methods  方法----------end----------------


    //-----------------------------------inner----------start-----------
    fun interface PagingCallback {
        /**
         * page
         * @param page  分页 page
         */
        fun onPage(page: Int)
    }
    //-----------------------------------inner--------end----
}
