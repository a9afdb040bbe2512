/*
 * Runs paged list loading for an activity: pull-to-refresh, the load-more footer and a scroll
 * listener all call loadPage, which moves page and hands it to the subclass's fetchPage. Results
 * come back through handleResult, which sends null to handleLoadFailure and anything else to
 * handleLoadResult, where page 1 replaces the adapter list and later pages are appended. page,
 * lastLoadedPage and isLastPage are the state these paths share, and each result or failure
 * releases the pending mark. onCreate attaches the presenter and installs the listeners, so the
 * abstract views must be usable once super.onCreate returns.
 */
package me.charity.core.base.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.mvp.BaseView
import toast.ToastUtils
import javax.inject.Inject

abstract class BasePreloadActivity<VB : ViewBinding, V: BaseView, P : BasePresenter<V>, T> : BaseBindingActivity<VB>(), BaseView {
    override fun getContext2(): Context = this@BasePreloadActivity
    override fun getLifecycleOwner(): LifecycleOwner = this@BasePreloadActivity

    /**
     * Page most recently requested or loaded; it starts at 1 and changes only through loadPage,
     * handleLoadFailure and setPage.
     */
    var page = 1
        private set

    /**
     * Equals page only while a request is pending. loadPage uses that equality to drop repeat
     * requests, and every result or failure resets it to page - 1.
     */
    private var lastLoadedPage = 0

    /**
     * Remembers the last position seen, so repeated onScrolled calls with the same last visible
     * item do not trigger another load.
     */
    private var lastVisiblePosition = 0

    /**
     * Set from hasNextPage of each result and blocks scroll-triggered loads; a failure clears it
     * so loading can be retried.
     */
    private var isLastPage = false

    /**
     * With 40 items, a last visible position of 31 gives 40 - 31 = 9 < 10 and requests the next
     * page; position 30 gives 10 and does not.
     */
    open val preloadThreshold: Int
        get() = 10

    @Inject
    lateinit var mPresenter: P
    // the name the screens read it by
    val presenter: P get() = mPresenter

    abstract val adapter: BaseQuickAdapter<T, *>

    abstract val refreshLayout: SmartRefreshLayout

    abstract val recyclerView: RecyclerView

    /**
     * The subclass starts the request here and must end it with handleResult, handleLoadResult or
     * handleLoadFailure, since until then every later loadPage call is dropped.
     */
    abstract fun fetchPage(page: Int)


    private fun loadPage(isRefresh: Boolean) {
        LogUtils.e(page, lastLoadedPage)
        // Drops any request while another is pending; a dropped refresh has its header finished
        // at once. At page 2, load-more sets page and lastLoadedPage to 3, so later scroll
        // triggers return here until a result arrives.
        if (page == lastLoadedPage) {
            if (isRefresh) refreshLayout.finishRefresh()
            return
        }

        if (isRefresh) {
            // A refresh is marked pending too, so a load-more waits for its result.
            page = 1
            lastLoadedPage = 1
        } else {
            page++
            lastLoadedPage = page
        }

        fetchPage(page)
    }

    /**
     * A null result counts as a failed load.
     */
    fun handleResult(result: BasePagingBean<T>?) {
        if (result == null) {
            handleLoadFailure()
            return
        }

        handleLoadResult(result)
    }

    // Requests the next page once the last visible item gets within preloadThreshold of the end
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition() && !isLastPage) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is GridLayoutManager) {
                if (lastVisiblePosition != layoutManager.findLastVisibleItemPosition()) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    if (adapter.itemCount - lastVisiblePosition < preloadThreshold && !isLastPage) {
                        loadPage(false)
                    }
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Takes the highest fully visible position across all spans; an empty array gives
                // null and nothing is loaded.
                val positions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val position = positions.maxOrNull()
                if (position != null && lastVisiblePosition != position && !isLastPage) {
                    lastVisiblePosition = position
                    if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
                        loadPage(false)
                    }
                }
            }
        }
    }

    fun setupListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(true)
            }
        })

        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    fun handleLoadResult(result: BasePagingBean<T>?) {
        // Releases the pending mark first, so even a null result unblocks loading; at page 3 this
        // sets lastLoadedPage to 2.
        lastLoadedPage = page - 1

        if (result == null) return

        when (page) {
            1 -> {
                adapter.setList(result.data)

                if (result.hasNextPage()) {
                    isLastPage = false
                    refreshLayout.finishRefresh()
                } else {
                    isLastPage = true
                    refreshLayout.finishRefreshWithNoMoreData()
                }
            }
            else -> {
                // An empty later page adds nothing, yet the footer is still finished by
                // hasNextPage.
                if (result.data.isNullOrEmpty().not()) {
                    adapter.addData(result.data!!)
                }

                if (result.hasNextPage()) {
                    isLastPage = false
                    refreshLayout.finishLoadMore()
                } else {
                    isLastPage = true
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    fun handleLoadFailure() {
        isLastPage = false
        // Rolls back the failed page: if page 3 fails, page becomes 2 and lastLoadedPage 1, so the
        // next load-more asks for page 3 again; page 1 stays 1 with lastLoadedPage 0.
        page = if (page > 1) page - 1 else 1
        lastLoadedPage = page - 1
        // Closes whichever of the header or footer is showing.
        refreshLayout.closeHeaderOrFooter()
    }

    override fun showToast(message: String) {
        ToastUtils.show(message)
    }

    override fun showError(message: String) {
        ToastUtils.show(message)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is handed over as V, so the subclass has to implement V itself.
        mPresenter.attach(this as V)

        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detach()

        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    override fun onPause() {
        super.onPause()
        // Closes any open header or footer when the screen is left.
        refreshLayout.closeHeaderOrFooter()
    }


    /**
     * Marks pageNumber as loaded with nothing pending: setPage(4) sets lastLoadedPage to 3, so the
     * next load-more fetches page 5.
     */
    fun setPage(pageNumber: Int) {
        page = pageNumber
        lastLoadedPage = pageNumber - 1
    }

    override fun showAlert(message: String, isFinish: Boolean) {
        showLoadingPopup(message, isFinish)
    }

    override fun showInfo(msg: String) {
        showLoadingPopup(msg, true)
    }
}
