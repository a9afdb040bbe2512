/*
 * Grid contract that loads ReloadingBean pages and handles clicks, which the view answers with
 * multitype item lists.
 */
package app.feature

import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingGridContract {
    interface ReloadingGridView : BaseView {
        fun showReloadingPage(page: BasePagingBean<ReloadingBean>?)
        /**
         * Receives an Int itemId, two Boolean flags and the View that was passed in with the
         * click.
         */
        fun showReloadingItems(itemId: Int, items: List<ReloadingMultitypeBean>, showId: Boolean, showContent: Boolean, contentView: View)
    }

    interface ReloadingGridPresenter : Presenter2<ReloadingGridView> {
        fun loadReloadingItems(page: Int)
        /**
         * Takes groupId first, then itemId, both as Long.
         */
        fun onReloadingItemClick(groupId: Long, itemId: Long, contentView: View)
    }
}
