/*
 * Declares the special-topic page contract: View2 extends BaseView and receives either a nullable
 * paging bean or a status-tagged item list, and Presenter2 binds to that View2.
 */
package app.alritia.contract

import app.mvp.BaseView
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 专题页的 [Presenter2]/[View2] 契约：加载专题分页列表与刷新列表项。
 */
class SpecialContracts {

    interface View2 : BaseView {
        fun showSpecialPaging(paging: BasePagingBean<ReloadingMultitypeBean>?)
        /**
         * Gets a status code with the item list and isRefresh and hasMore flags, so the view can
         * tell a reload from an appended page.
         */
        fun showSpecialList(
            status: Int,
            list: List<ReloadingMultitypeBean>,
            isRefresh: Boolean,
            hasMore: Boolean
        )

    }

    interface Presenter2 : app.mvp.Presenter2<View2> {

        fun loadSpecialList(
            action: Int,
            videoId: Long,
            lastId: Int
        )

        fun loadSpecialPage(
            orderId: Int,
            videoId: Long,
            titleId: Long
        )

    }
}
