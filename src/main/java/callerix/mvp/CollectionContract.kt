package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CalleRixCollectionBean

/**
 * Contract of one made collection: loaded from the device's records, saved back, or deleted with its
 * pictures; save and delete accept a null bean.
 */
class CollectionContract {

    interface CollectionView : BaseView {
        fun showCollection(bean: CalleRixCollectionBean)
        fun showDeleted()
    }

    interface CollectionPresenter : Presenter2<CollectionView> {
        fun loadCollection(id: Long)
        fun saveCollection(bean: CalleRixCollectionBean?)
        fun deleteCollection(bean: CalleRixCollectionBean?)
    }
}
