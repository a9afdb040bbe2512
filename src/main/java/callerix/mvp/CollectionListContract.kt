package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CalleRixCollectionBean
import me.charity.core.base.mvp.BasePagingBean

class CollectionListContract {

    interface CollectionListView : BaseView {
        fun showPage(page: BasePagingBean<CalleRixCollectionBean>?)

        fun showItem(bean: CalleRixCollectionBean)
    }

    interface CollectionListPresenter : Presenter2<CollectionListView> {
        /**
         * Loads one page by pid; results arrive through showPage, item clicks lead to showItem.
         */
        fun loadPage(pid: Int)
        fun onItemClick(bean: CalleRixCollectionBean?)
    }
}
