/*
 * Covers a collection's paging and preview calls. loadCollectionDetails answers with onDataLoaded,
 * which gets null for an empty or failed page. loadPreviewPage answers with openPreview, which
 * also says whether the list is special or a jigsaw. weigh is passed as an Int next to the two
 * Long ids.
 */
package contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/** A call-show collection: its pages of call shows, and the preview opened at a clicked one. */
class CallShowSpecialDetailsContract {
    interface CallShowView : BaseView {
        /** A page of the collection; null when empty or failed. */
        fun onDataLoaded(data: BasePagingBean<ReloadingMultitypeBean>?)

        /** Opens the preview at [position] of [list] (a page of collection [categoryId]). */
        fun openPreview(position: Int, categoryId: Long, list: List<ReloadingMultitypeBean>, isSpecial: Boolean, isJigsaw: Boolean)
    }

    interface Presenter : Presenter2<CallShowView> {
        fun loadCollectionDetails(id: Long, page: Int)

        fun loadPreviewPage(collectionId: Long, id: Long, weigh: Int)
    }
}
