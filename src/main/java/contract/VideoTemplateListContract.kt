/*
 * Declares paging over one category's templates. loadCategoryPage returns pages through
 * onPageLoaded. loadPreviewPage, given a chosen template's id and its weights, ends in
 * startPreview.
 */
package contract

import androidx.lifecycle.LifecycleOwner
import app.mvp.BaseView
import com.elvivan.module.template.bean.VideoTemplateADBean
import me.charity.core.base.mvp.BasePagingBean

/** The video templates of one category, and the preview list opened from one of them. */
interface VideoTemplateListContract {
    interface View : BaseView {
        val lifecycleProvider: LifecycleOwner
            get() = getLifecycleOwner()

        /**
         * showLoading defaults to the base view's showAlert with false as its second argument.
         * onPageLoaded and startPreview are what an implementer must write; the show* defaults
         * only forward to them.
         */
        fun showLoading(msg: String) = showAlert(msg, false)

        fun onPageLoaded(bean: BasePagingBean<VideoTemplateADBean>?)

        /** Opens the preview at currPosition of the list, with whether pages exist before and after it. */
        fun startPreview(
            currPosition: Int,
            videoTemplateADBeanList: MutableList<VideoTemplateADBean>,
            mNoMore: Boolean,
            preLoadPage: Boolean
        )

        fun showPage(bean: BasePagingBean<VideoTemplateADBean>?) = onPageLoaded(bean)

        fun showTemplates(index: Int, list: MutableList<VideoTemplateADBean>, hasPrev: Boolean, hasNext: Boolean) =
            startPreview(index, list, hasPrev, hasNext)
    }

    interface Presenter {
        fun loadCategoryPage(categoryId: Long, page: Int)

        fun loadPreviewPage(categoryId: Long, defaultId: Long, hotWeigh: Int, weigh: Int)
    }
}
