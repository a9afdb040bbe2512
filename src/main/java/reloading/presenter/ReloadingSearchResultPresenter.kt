/*
 * Serves search screens: it runs paged keyword searches, keeps a local keyword history and loads a
 * preview page positioned on a chosen item. Server payloads come as EncodeDataBean, whose data is
 * decoded with ReversedTextCodec.decodeReversed and then parsed by Gson into ReloadingBean lists.
 * loadSearchPage passes its list through prepareReloadingList, which wraps each bean, may insert
 * -2 items and picks the starting index. History reads and writes go through the injected room
 * repository, and every subscription is tied to the view's lifecycleOwner.
 */
package reloading.presenter

import rxhttp.wrapper.param.RxHttp
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import app.alritia.contract.SearchResultContract
import app.data.LocalDataRepository
import com.google.gson.reflect.TypeToken
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.param.toObservableResponse

class ReloadingSearchResultPresenter @javax.inject.Inject constructor()
    : BasePresenter<SearchResultContract.SearchResultView>(), SearchResultContract.SearchResultPresenter {
    @javax.inject.Inject
    lateinit var room: LocalDataRepository

    /**
     * An empty result and a failed request both call the no-argument
     * requestSearchResultListCallback, so the view sees them as the same outcome.
     */
    override fun searchWithType(searchType: String?, page: Int) {
        val observable = RxHttp.postForm("/index/facespecial/search")
            .add("search", searchType)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
        observable.life(view.lifecycleOwner)
            .subscribe({
                val reloadingBeanList: MutableList<ReloadingBean>? =
                    GsonUtils.fromJson(ReversedTextCodec.decodeReversed(it.data), ReloadingSearchResultPresenter.SearchResultListType().type)
                if (reloadingBeanList.isNullOrEmpty()){
                    view.requestSearchResultListCallback()
                }else{
                    val pagingBean: BasePagingBean<ReloadingBean> = BasePagingBean()
                    pagingBean.data = reloadingBeanList.toMutableList()
                    // The nothing flag from the response is copied onto the page so the view can
                    // use it.
                    pagingBean.nothing = it.nothing
                    view.requestSearchResultListCallback(pagingBean)
                }
            }, {
                view.requestSearchResultListCallback()
        })
    }

    override fun saveSearchKeyword(searchType: String?) {
        if (searchType.isNullOrEmpty()){
            return
        }
        // If the lookup emits a record, its createTime is refreshed and it is inserted again. If
        // it emits an error, a new bean with id 0 is inserted instead.
        val observable = room.findSearchHistory(MMKVUtil.getUserId(),searchType)
        observable.life(view.lifecycleOwner)
            .subscribe({
                it.createTime = TimeUtils.getNowMills()
                (room.insertSearchHistory(it)).life(view.lifecycleOwner).subscribe()
            }, {
                (room.insertSearchHistory(UserSearchHistoryBean(0, MMKVUtil.getUserId(),searchType,TimeUtils.getNowMills()))).life(view.lifecycleOwner).subscribe()
            })
    }

    /**
     * The id is sent to the server and also used to pick the starting position in the returned
     * list.
     */
    override fun loadSearchPage(search: String?, id: Long) {
        view.showInfo("请稍后")
        val observable = RxHttp.postForm("/index/facespecial/searchPreviewPage")
            .add("id", id)
            .add("search", search)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
        observable.life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                val reloadingBeanList: MutableList<ReloadingBean> =
                    GsonUtils.fromJson(ReversedTextCodec.decodeReversed(it.data), ReloadingSearchResultPresenter.PreviewListType().type)
                prepareReloadingList(id, reloadingBeanList, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }

    /**
     * Wraps each bean in a ReloadingMultitypeBean and keeps the server order.
     */
    private fun prepareReloadingList(id: Long, reloadingBeanList: MutableList<ReloadingBean>, hasPrepage: Boolean, hasNextpage: Boolean) {
        val list: MutableList<ReloadingMultitypeBean> = java.util.ArrayList<ReloadingMultitypeBean>()
        for (reloadingBean in reloadingBeanList) {
            list.add(ReloadingMultitypeBean(reloadingBean))
        }
        // insert items of type -2 at the configured start position and then once per interval
        if (MMKVUtil.isAdInsertEnabled()  && list.isNotEmpty()){
            // Example with adPosition 2, adInterval 4 and 10 beans: 2 < 9, so a marker goes in at
            // 2 (size 11). The range is fixed at 2 until 11, so markers follow at i = 6 and i =
            // 10, with step moving to 10 and then 14.
            if (MMKVUtil.adPosition() < list.size - 1){
                list.add(MMKVUtil.adPosition(), ReloadingMultitypeBean(-2))
                var step = MMKVUtil.adPosition() + MMKVUtil.adInterval()
                for (i in MMKVUtil.adPosition() until  list.size){
                    if (i == step){
                        list.add(i, ReloadingMultitypeBean(-2))
                        step += MMKVUtil.adInterval()
                    }
                }
            }
        }
        var firstPosition = list.indexOfFirst {
            // Items whose reloadingBean is null never match, because the safe call yields null.
            it.reloadingBean?.customBusinessId == id
        }
        // If no item matches the id, the list starts at the top.
        if (firstPosition == -1){
            firstPosition = 0
        }
        view.showReloadingList(firstPosition, list, hasPrepage, hasNextpage)
    }

    /**
     * These TypeToken subclasses keep the generic type List<ReloadingBean> at runtime so Gson can
     * parse into it.
     */
    class SearchResultListType : TypeToken<List<ReloadingBean>>() {}
    class PreviewListType : TypeToken<List<ReloadingBean>>() {}
}
