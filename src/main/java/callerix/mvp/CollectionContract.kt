package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CalleRixCollectionBean

/**
 * Contract pairing the collection view with its presenter; select and toggleFavorite accept a null
 * bean.
 */
class CollectionContract {

    interface CollectionView : BaseView {
        fun showCollection(bean: CalleRixCollectionBean)
        fun showEmpty()
    }

    interface CollectionPresenter : Presenter2<CollectionView> {
        fun select(bean: CalleRixCollectionBean?)
        fun remove(id: Long)
        fun toggleFavorite(bean: CalleRixCollectionBean?)
    }
}
