/*
 * A view implements only showTemplateTabs; showCategories is a default that forwards the same list
 * to it.
 */
package template.contract

import app.mvp.BaseView
import com.elvivan.module.template.bean.TemplateTabBean

/** Image template categories (the image template tab). */
interface CategoryContract {
    interface View : BaseView {
        fun showTemplateTabs(templateTabList: MutableList<TemplateTabBean>)

        fun showCategories(list: MutableList<TemplateTabBean>) = showTemplateTabs(list)
    }

    interface Presenter {
        fun loadCategories()
    }
}
