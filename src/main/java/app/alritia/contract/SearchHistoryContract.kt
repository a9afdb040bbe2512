/*
 * MVP contract for search history and hot searches. The presenter loads, clears and saves
 * keywords, and the view receives the history list, which defaults to null, and a hot search list.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.function.bean.HotSearchBean

class SearchHistoryContract {
    interface SearchHistoryPresenter : Presenter2<SearchHistoryView> {
        fun clearSearchHistory()

        fun loadSearchHistory()

        fun loadHotSearch()

        fun saveSearchKeyword(keyword: String)
    }

    interface SearchHistoryView : BaseView {
        fun onSearchHistory(list: List<UserSearchHistoryBean>? = null)

        fun onHotSearch(list: MutableList<HotSearchBean>)
    }
}
