/*
 * Declares both sides of the keyword search over video templates. The presenter's search pages
 * results into the view's onDataLoaded. previewTemplates builds an ad-mixed list around one
 * template and ends in openPreviewWithAds, which opens it at a position.
 */
package contract

import androidx.lifecycle.LifecycleOwner
import app.mvp.BaseView as MvpView
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean

/** Video template search by keyword, and the preview list opened from one result. */
interface SearchContract {
    interface BaseView : MvpView {
        val lifecycleProvider: LifecycleOwner
            get() = getLifecycleOwner()

        fun showLoading(msg: String)
        fun onDataLoaded(bean: BasePagingBean<VideoTemplateBean>?)
        fun openPreviewWithAds(
            position: Int,
            videoTemplateADBeanList: MutableList<VideoTemplateADBean>,
            hasAds: Boolean,
            isReload: Boolean
        )

        /**
         * showResult and showTemplates only forward to the abstract callbacks, passing their
         * arguments in the same order. An implementing screen therefore writes onDataLoaded and
         * openPreviewWithAds, not these.
         */
        fun showResult(bean: BasePagingBean<VideoTemplateBean>?) = onDataLoaded(bean)
        fun showTemplates(index: Int, list: MutableList<VideoTemplateADBean>, hasPrev: Boolean, hasNext: Boolean) =
            openPreviewWithAds(index, list, hasPrev, hasNext)
    }

    interface Presenter {
        fun search(search: String?, page: Int)
        fun previewTemplates(id: Long, search: String?, hotWeigh: Int, weigh: Int)
    }
}
