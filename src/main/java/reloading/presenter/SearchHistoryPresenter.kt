/*
 * Keeps the user's search history in the local repository, scoped by the flag from
 * MMKVUtil.isStartGuideVIPActivity(), and fetches a hot-search list over HTTP. Clearing the
 * history, refreshing an entry and inserting an entry each end by calling loadHotSearch, which
 * reads the stored history back, so the view is shown the list as it is after the change. Every
 * subscription is tied to the view's lifecycle owner, so a view must be attached before any method
 * runs.
 */
package reloading.presenter

import app.data.LocalDataRepository
import app.mvp.BasePresenter
import app.alritia.contract.SearchHistoryContract
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.HotSearchBean
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class SearchHistoryPresenter @Inject constructor() :
    BasePresenter<SearchHistoryContract.SearchHistoryView>(),
    SearchHistoryContract.SearchHistoryPresenter {

    @Inject
    lateinit var mElviVanRoom: LocalDataRepository

    override fun clearSearchHistory() {
        // The scope flag is read again on each call; only a successful clear reloads the view's
        // list.
        mElviVanRoom.clearSearchHistory(MMKVUtil.isStartGuideVIPActivity())
            .life(view.getLifecycleOwner())
            .subscribe {
                loadHotSearch()
            }
    }

    override fun loadSearchHistory() {
        // Fetches the hot-search list from the server, not the stored history; the empty error
        // handler drops failures, so the view gets no callback then.
        RxHttp.get("/index/search/searchHot")
            .toObservableResponseList(HotSearchBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ result ->
                view.onHotSearch(result)
            }, {})
    }

    override fun loadHotSearch() {
        // Reads at most 20 stored entries for the current scope; on failure the view gets the
        // no-argument onSearchHistory call instead.
        mElviVanRoom.getSearchHistory(MMKVUtil.isStartGuideVIPActivity(), 20)
            .life(view.getLifecycleOwner())
            .subscribe(
                { result ->
                    view.onSearchHistory(result)
                },
                {
                    view.onSearchHistory()
                }
            )
    }

    // Refreshes the time of an existing entry; when none is found, a new entry is inserted.
    override fun saveSearchKeyword(content: String) {
        // A found entry takes the success branch; every error, including a lookup that finds
        // nothing, goes to the insert branch.
        mElviVanRoom.findSearchHistory(MMKVUtil.isStartGuideVIPActivity(), content)
            .life(view.getLifecycleOwner())
            .subscribe(
                { history ->
                    history.createTime = TimeUtils.getNowMills()
                    // Writes the same entry back with its new time.
                    mElviVanRoom.insertSearchHistory(history)
                        .life(view.getLifecycleOwner())
                        .subscribe(SearchHistoryInsertConsumer(this@SearchHistoryPresenter))
                },
                {
                    // Builds a fresh entry under the current scope with the current time.
                    mElviVanRoom.insertSearchHistory(
                        UserSearchHistoryBean(
                            type = MMKVUtil.isStartGuideVIPActivity(),
                            content = content,
                            createTime = TimeUtils.getNowMills()
                        )
                    )
                        .life(view.getLifecycleOwner())
                        .subscribe(SearchHistorySaveConsumer(this@SearchHistoryPresenter))
                }
            )
    }

    /**
     * Discards the insert result and reloads the list.
     */
    private fun <T> onSearchHistoryInsert(ignored: T) = loadHotSearch()

    private fun <T> onSearchHistorySave(ignored: T) = loadHotSearch()

    /**
     * Forwards each emitted value to the presenter's private handler, holding a reference to the
     * presenter.
     */
    private class SearchHistoryInsertConsumer<T : Any>(
        private val presenter: SearchHistoryPresenter
    ) : Consumer<T> {
        override fun accept(t: T) {
            presenter.onSearchHistoryInsert(t)
        }
    }

    private class SearchHistorySaveConsumer<T : Any>(
        private val presenter: SearchHistoryPresenter
    ) : Consumer<T> {
        override fun accept(t: T) {
            presenter.onSearchHistorySave(t)
        }
    }
}
