/*
 * The presenter calls this one method for both outcomes, so implementations must handle a null
 * page.
 */
package template.contract

import app.mvp.BaseView
import com.elvivan.module.template.bean.ImageTemplateADBean
import me.charity.core.base.mvp.BasePagingBean

/** The image templates of one category, page by page; null for a page that failed. */
interface ImageTemplateListView : BaseView {
    fun onPagingResult(bean: BasePagingBean<ImageTemplateADBean>?)
}
