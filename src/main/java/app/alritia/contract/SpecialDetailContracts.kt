/*
 * Declares the special-detail page contract: Presenter2 loads the topic info and its item list for
 * a titleId, and the BaseView-based View2 receives the info bean and the paged items.
 */
package app.alritia.contract

import app.mvp.BaseView
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 专题详情页的 [Presenter2]/[View2] 契约：加载详情 + 子项列表分页。
 */
class SpecialDetailContracts {

    interface View2 : BaseView {

        fun showDetailPaging(paging: BasePagingBean<ReloadingMultitypeBean>?)
        fun showSpecialInfo(data: SpecialInfoBean)

        /**
         * Unlike the other list callbacks in these contracts, this one also gets a Long page value
         * alongside status, items and flags.
         */
        fun showSpecialDetailList(status: Int, page: Long,
            list: List<ReloadingMultitypeBean>,
            isRefresh: Boolean,
            hasMore: Boolean)
    }

    interface Presenter2 : app.mvp.Presenter2<View2> {
        fun loadSpecialInfo(titleId: Long)

        fun loadSpecialDetail(titleId: Long, page: Int)

        fun loadSpecialDetailPage(titleId: Long, startId: Long, tagId: Int)

    }
}
