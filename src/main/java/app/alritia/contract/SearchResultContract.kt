/*
 * MVP contract for search results. The presenter pages a keyword search by last item id, saves
 * keywords and searches by type. The view receives a typed list with refresh and has-more flags,
 * or a paging bean that defaults to null.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class SearchResultContract {
    interface SearchResultPresenter : Presenter2<SearchResultView> {
        fun loadSearchPage(keyword: String?, lastId: Long)

        fun saveSearchKeyword(keyword: String?)

        fun searchWithType(keyword: String?, type: Int)
    }

    interface SearchResultView : BaseView {
        fun showReloadingList(page: Int, list: MutableList<ReloadingMultitypeBean>, refresh: Boolean, hasMore: Boolean)

        fun requestSearchResultListCallback(result: BasePagingBean<ReloadingBean>? = null)
    }
}
