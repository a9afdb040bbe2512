/*
 * Contract for loading history pages, where each page arrives as a BasePagingBean of ReloadingBean
 * that may be null.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingHistoryContract {
    interface ReloadingHistoryView : BaseView {
        fun showHistoryPage(historyPage: BasePagingBean<ReloadingBean>?)
    }

    interface ReloadingHistoryPresenter : Presenter2<ReloadingHistoryView> {
        fun loadHistoryPage(page: Int)
    }
}
