/*
 * Detail contract that loads ReloadingBean pages and handles item clicks, which the view answers
 * with multitype item lists.
 */
package app.feature

import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingDetailContract {
    interface ReloadingDetailView : BaseView {
        fun showDetailPage(detailPage: BasePagingBean<ReloadingBean>?)
        /**
         * Takes a MutableList, whereas the sibling contracts pass a read-only List.
         */
        fun showDetailItems(itemId: Int, items: MutableList<ReloadingMultitypeBean>, showId: Boolean, showContent: Boolean, contentView: View)
    }

    interface ReloadingDetailPresenter : Presenter2<ReloadingDetailView> {
        fun loadDetailPage(page: Int)
        /**
         * Takes itemId before groupId and adds an Int contentId, unlike the grid, payment and
         * settings click methods.
         */
        fun onDetailItemClick(itemId: Long, groupId: Long, contentId: Int, contentView: View)
    }
}
