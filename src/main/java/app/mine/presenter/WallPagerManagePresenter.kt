/*
 * Requests one page of purchased items with business type 2, thirty per page. The response wraps
 * an encoded payload, which is decoded, parsed by Gson into a ReloadingBean list and passed to the
 * view inside a BasePagingBean. A failed request reaches the view as a null page, so the same view
 * method must handle both results.
 */
package app.mine.presenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import app.feature.ReloadingListContract
import http.request.HttpApi
import inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import com.google.gson.reflect.TypeToken
import rxhttp.wrapper.utils.javaTypeOf

/**
 *
 * 我的壁纸 presenter
 */
class WallPagerManagePresenter @Inject constructor() :
    BasePresenter<ReloadingListContract.ReloadingListView>(),
    ReloadingListContract.ReloadingListPresenter {

    /**
     * The TypeToken subclass keeps the generic List<ReloadingBean> type at runtime, which Gson
     * needs so that it builds ReloadingBean elements rather than untyped maps.
     */
    class ReloadingListType : TypeToken<List<ReloadingBean>>()
    override fun loadReloadingPage(page: Int) {
        val request = HttpApi.postForm("/index/face/purchasedVideoListSpecial")
            .add("page", page)
            .add("limit", 30)
            .add("business_type", 2)
        request.toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            .life(view.lifecycleOwner)
            .subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })
    }

    private fun onSuccess(it: EncodeDataBean) {
        // the list arrives encoded and is decoded before being parsed as JSON
        val decodeStr = ReversedTextCodec.decodeReversed(it.data)
        val data: List<ReloadingBean> =
            GsonUtils.fromJson(
                decodeStr,
                ReloadingListType().type,
            )
        val pagingBean = BasePagingBean<ReloadingBean>()
        pagingBean.data = data.toMutableList()
        // The nothing flag is copied from the outer response, not from the decoded list.
        pagingBean.nothing = it.nothing

        view.showReloadingList(pagingBean)

    }

    /**
     * The error is dropped, and the view only receives null in place of a paging bean.
     */
    private fun onError(it: Throwable) {
        view.showReloadingList(null)
    }

}
