package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CalleRixCollectionBean
import me.charity.core.base.mvp.BasePagingBean

class PagedCollectionContract {

    interface PagedCollectionView : BaseView {
        fun showPage(page: BasePagingBean<CalleRixCollectionBean>?)
    }

    interface PagedCollectionPresenter : Presenter2<PagedCollectionView> {
        /**
         * Loads page [page] of the collections of category [cid]; the view may receive null.
         */
        fun loadAlbumPage(cid: Long, page: Int)
    }
}
