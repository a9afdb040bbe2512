/*
 * Contract for loading list pages, where each page arrives as a BasePagingBean of ReloadingBean
 * that may be null.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingListContract {
    interface ReloadingListView : BaseView {
        fun showReloadingList(reloadingList: BasePagingBean<ReloadingBean>?)
    }

    interface ReloadingListPresenter : Presenter2<ReloadingListView> {
        fun loadReloadingPage(page: Int)
    }
}
