/*
 * Paged list of made collections: the presenter loads a page or deletes one entry, and the view
 * receives the page, which may be null, or the deleted bean.
 */
package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CalleRixCollectionBean
import me.charity.core.base.mvp.BasePagingBean

class CollectionListContract {

    interface View : BaseView {
        fun showCollections(page: BasePagingBean<CalleRixCollectionBean>?)

        fun showDeleted(bean: CalleRixCollectionBean)
    }

    interface Presenter : Presenter2<View> {
        /**
         * Loads one page of the user's made collections; results arrive through showCollections.
         */
        fun loadPhotoCollections(pageIndex: Int)
        /**
         * Takes a nullable bean, while showDeleted on the view receives a non-null one.
         */
        fun deletePhotoCollection(photoCollectionData: CalleRixCollectionBean?)
    }
}
