/*
 * Base for MVP pages that fills its members from a lazily built activity component once a context
 * exists. It also adds SmartRefreshLayout extensions that pass paging through the inherited
 * helpers. The context listener casts this to WallPagerManageActivity and the component to
 * WallPagerManageActivityInjector, so any other subclass fails there with ClassCastException. A
 * page calls setupRefresh once to receive page requests, then calls handlePagingData with each
 * loaded result.
 */
package com.elvivan.module.function.mine.activity

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.internal.managers.ActivityComponentManager
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.base.mvp.BasePagingBean

/**
 * Base of the wallpaper management page: fills its members from the activity component once a
 * context exists (as the generated Hilt bases do), and gives its refresh layout the paging calls
 * the page uses.
 */
abstract class BaseXBindingActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMvpActivity<VB, V, P>() {

    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Set before inject runs, so a repeated context callback does nothing and an inject that
     * throws is not retried.
     */
    private var injected = false

    init {
        addOnContextAvailableListener(OnContextAvailableListener {
            if (!injected) {
                injected = true
                (componentManager.generatedComponent() as WallPagerManageActivityInjector)
                    .inject(this as WallPagerManageActivity)
            }
        })
    }

    /** Pull-to-refresh asks for page 1, load-more for the next page. */
    fun SmartRefreshLayout.setupRefresh(onPage: (Int) -> Unit) {
        setPagingListener(this, object : PagingCallback {
            override fun onPage(page: Int) = onPage(page)
        })
    }

    /** Shows a loaded page (null = failed/empty) in [adapter] and ends the refresh or load-more. */
    fun <T> SmartRefreshLayout.handlePagingData(adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) {
        handlePaging(this, adapter, bean)
    }
}
