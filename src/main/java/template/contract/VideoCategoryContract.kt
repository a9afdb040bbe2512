/*
 * A view implements only setTabs; showVideoCategories is a default that passes the mutable list on
 * as a read-only List.
 */
package template.contract

import app.mvp.BaseView
import com.elvivan.module.template.bean.TemplateTabBean

/** Video template categories (the video template tab). */
interface VideoCategoryContract {
    interface View : BaseView {
        /** The categories as tabs, one list page each. */
        fun setTabs(templateTabList: List<TemplateTabBean>)

        fun showVideoCategories(list: MutableList<TemplateTabBean>) = setTabs(list)
    }

    interface Presenter {
        fun loadVideoCategories()
    }
}
