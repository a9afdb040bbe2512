/*
 * Contract for loading notification popups by page, in which the view receives a paging bean that
 * may be null.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import me.charity.core.base.mvp.BasePagingBean

class NotifyPopContract {
    interface NotifyPopView : BaseView {
        fun showNotifyPopList(notifyPopList: BasePagingBean<NotifyPopDetailsBean>?)
    }

    interface NotifyPopPresenter : Presenter2<NotifyPopView> {
        fun loadNotifyPopPage(page: Int)
    }
}
