/*
 * Declares the paging and preview requests of a call-show category list; both are answered through
 * CallShowView.
 */
package contract

import app.mvp.Presenter2
import callshow.view.CallShowView

/** A call-show category list (type 7 tabs). */
class CallShowListContract {
    /**
     * In both calls, type and categoryId together pick the list.
     */
    interface Presenter : Presenter2<CallShowView> {
        /** One page of the category; category -2 is the "new" list. */
        fun loadVideoList(type: Int, categoryId: Long, page: Int)

        /** The preview list around the video [id], for opening the preview page. */
        fun loadPreviewPage(type: Int, categoryId: Long, id: Long)
    }
}
