package contract

import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean

/** My collection, video-template tab: the collected templates page by page, and a tapped one opened in the preview. */
interface CollectionVideoTemplateListContract : Presenter2<CollectionVideoTemplateListContract.CollectionVideoTemplateListView> {
    /** Loads the preview list around the tapped template ([templateId] its collection id, [lastTemplateId] its own id). */
    fun loadTemplatesForItem(templateId: Long, lastTemplateId: Long, itemView: View)
    fun loadCollectionPage(pageIndex: Int)

    interface CollectionVideoTemplateListView : BaseView {
        /** One page of collected templates; null when the request failed. */
        fun showPagingData(result: BasePagingBean<VideoTemplateBean>?)
        fun openPreviewActivity(currentPosition: Int, videoTemplateADBeanList: List<VideoTemplateADBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View)
    }
}
