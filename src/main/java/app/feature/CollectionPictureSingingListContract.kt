/*
 * An MVP contract in which the presenter loads pages of collected items and preview items, and the
 * results come back through the view's two show methods.
 */
package app.feature

import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/** The "my collection" singing-picture list: one page of collected items, and the preview list around a tapped item. */
class CollectionPictureSingingListContract {
    interface View : BaseView {
        /** A loaded page; null when the request failed. */
        fun showCollectionPage(page: BasePagingBean<ReloadingBean>?)
        /**
         * Receives the items together with their start position and flags for earlier and later
         * pages; itemView has the same type as the parameter of loadPreview.
         */
        fun showReloadingItems(startPosition: Int, items: List<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: android.view.View)
    }

    interface Presenter : Presenter2<View> {
        fun loadPreview(id: Long, customBusinessId: Long, itemView: android.view.View)
        /**
         * The page requested is the argument; the result comes back through showCollectionPage,
         * with null on failure.
         */
        fun loadCollectionPage(page: Int)
    }
}
