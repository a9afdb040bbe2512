/*
 * Pairs the collected-templates list with its loading calls. loadCollectionPage answers through
 * showCollectionPage, and loadTemplatesForItem answers through setTemplates. Both default view
 * methods forward to showPagingData and openPreviewActivity, so a view implements only those two.
 * The tapped itemView is a parameter of both the request and the result.
 */
package contract

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.mvp.BaseView
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean

/** The collected video templates (Mine → my collection): pages of them, and a tapped one previewed among them. */
interface CollectionVideoTemplateListContract {
    /**
     * The requests sit on the outer interface itself, so whatever implements it acts as the
     * presenter.
     */
    fun loadTemplatesForItem(templateId: Long, lastTemplateId: Long, itemView: View)
    fun loadCollectionPage(pageIndex: Int)

    interface CollectionVideoTemplateListView : BaseView {
        val lifecycleProvider: LifecycleOwner
            get() = getLifecycleOwner()

        /** A waiting dialog over the list. */
        fun showLoading(msg: String) = showAlert(msg, false)
        fun showPagingData(result: BasePagingBean<VideoTemplateBean>?)
        fun openPreviewActivity(currentPosition: Int, videoTemplateADBeanList: List<VideoTemplateADBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View)

        fun showCollectionPage(result: BasePagingBean<VideoTemplateBean>?) = showPagingData(result)
        fun setTemplates(selectIndex: Int, list: List<VideoTemplateADBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) =
            openPreviewActivity(selectIndex, list, hasPrePage, hasNextPage, itemView)
    }
}
