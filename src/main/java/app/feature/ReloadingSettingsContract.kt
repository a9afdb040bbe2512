/*
 * Settings contract that loads ReloadingBean pages and handles item clicks, which the view answers
 * with multitype item lists.
 */
package app.feature

import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingSettingsContract {
    interface ReloadingSettingsView : BaseView {
        fun showSettingsPage(settingsPage: BasePagingBean<ReloadingBean>?)
        /**
         * Receives an Int itemId, two Boolean flags and the View passed to onSettingsItemClick.
         */
        fun showSettingsItems(itemId: Int, items: List<ReloadingMultitypeBean>, showId: Boolean, showContent: Boolean, contentView: View)
    }

    interface ReloadingSettingsPresenter : Presenter2<ReloadingSettingsView> {
        /**
         * The ids arrive as Long, in the order groupId then itemId.
         */
        fun onSettingsItemClick(groupId: Long, itemId: Long, contentView: View)
        fun loadSettingsPage(page: Int)
    }
}
