/*
 * Links the call-show recommend tab with its presenter. loadRecommendList pages through tab type
 * and replies with onPageLoaded, which gets null on failure or an empty page. loadPreviewPage
 * builds the list around one video and replies with openPreviewActivity. That reply also says
 * whether a next page exists and whether to load more.
 */
package contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/** The call-show recommend tab: its pages, and the preview opened at a clicked item. */
class RecommendListContract {
    interface View : BaseView {
        /** A page of the recommend list; null when loading failed or the page was empty. */
        fun onPageLoaded(data: BasePagingBean<ReloadingRecommendMultitypeBean>?)

        /** Opens the preview at [position] of [reloadingMultitypeBeanList]. */
        fun openPreviewActivity(
            position: Int,
            reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
            hasNext: Boolean,
            loadMore: Boolean
        )
    }

    interface Presenter : Presenter2<View> {
        /** One page of the recommend list of tab [type]. */
        fun loadRecommendList(type: Int, page: Int)

        /** The preview list around the video [id]. */
        fun loadPreviewPage(type: Int, id: Long)
    }
}
