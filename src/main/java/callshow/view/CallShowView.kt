package callshow.view

import app.mvp.BaseView
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/** A call-show category list: its pages, and the preview opened at a clicked item. */
interface CallShowView : BaseView {
    /** A page of the list; null when loading failed. */
    fun onPageLoaded(bean: BasePagingBean<ReloadingMultitypeBean>?)

    /** Opens the preview at [clickIndex] of [reloadingMultitypeBeanList]. */
    fun openPreviewActivity(
        clickIndex: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        isStartTab: Boolean,
        isStart: Boolean
    )
}
