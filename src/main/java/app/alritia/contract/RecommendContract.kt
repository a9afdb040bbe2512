/*
 * MVP contract for the recommend page. The presenter pages either by page number and limit, or by
 * type and last item id. The view gets a typed list with clear and has-more flags, or a nullable
 * paging bean.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 推荐页 MVP 契约
 */
class RecommendContract {

    interface RecommendView : BaseView {
        fun showReloadingList(page: Int, items: MutableList<ReloadingMultitypeBean>, clear: Boolean, hasMore: Boolean)
        fun onRecommendPage(result: BasePagingBean<ReloadingRecommendMultitypeBean>?)
    }

    interface RecommendPresenter : Presenter2<RecommendView> {
        fun loadRecommendList(page: Int, limit: Int)
        fun loadRecommendPage(type: Int, lastId: Long)
    }
}
