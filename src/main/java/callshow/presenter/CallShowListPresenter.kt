/*
 * Loads call-show video lists from two form POST endpoints and turns each decoded JSON response
 * into ReloadingMultitypeBean rows for the view. loadVideoList serves paged browsing and hands a
 * BasePagingBean to onPageLoaded. loadPreviewPage fetches the list around one item and routes it
 * through showDetailsList, which opens the preview at that item's index. In both, the response
 * data is decoded with ReversedTextCodec and parsed with Gson. Placeholder rows built from -2 may
 * then be spliced in at MMKVUtil.defaultAdPosition and every adInterval after it, and each
 * subscription is bound to the view's lifecycleOwner.
 */
package callshow.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import callshow.view.CallShowView
import contract.CallShowListContract
import http.request.HttpApi
import io.reactivex.rxjava3.functions.Consumer
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.toObservableResponse

/**
 * @description 来电用户界面管理
 */
class CallShowListPresenter @javax.inject.Inject constructor() : BasePresenter<CallShowView>(),
    CallShowListContract.Presenter {


    override fun loadVideoList(type: Int, categoryId: Long, page: Int) {
        // A categoryId of -2 is sent as cid 0 with is_new 1, and any other id is sent as is with
        // is_new 0. The page size is fixed at 30.
        HttpApi.postForm("/index/callshow/getVideoList")
            .add("cid", if (categoryId == -2L) 0L else categoryId)
            .add("type", type)
            .add("is_new", if (categoryId == -2L) 1 else 0)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(Consumer { response: EncodeDataBean ->
                val results =
                    GsonUtils.fromJson<List<ReloadingBean>?>(
                        ReversedTextCodec.decodeReversed(response.getData()),
                        object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                    )

                // Null results, empty results and request failures all reach the view as
                // onPageLoaded(null), so the view cannot tell them apart.
                if (results == null || results.isEmpty()) {
                    view.onPageLoaded(null)
                    return@Consumer
                }

                val items =
                    results.map { event ->
                        ReloadingMultitypeBean(event)
                    }.toMutableList()

                //是否插入广告位置====
                if (MMKVUtil.vipCenterPackageShowStyleDelegate && !items.isEmpty()) {
                    // Placeholders are inserted only when the first slot lies before the last row.
                    // With defaultAdPosition 2, adInterval 5 and 10 rows, one goes in at 2 (size
                    // 11) and the loop range is fixed at 2..10. A second goes in at 7 and
                    // nextPosition becomes 12, which the range never reaches, giving 12 rows.
                    if (MMKVUtil.defaultAdPosition < items.size - 1) {
                        items.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                        var nextPosition =
                            MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                        for (i in MMKVUtil.defaultAdPosition..<items.size) {
                            if (i == nextPosition) {
                                items.add(i, ReloadingMultitypeBean(-2))
                                nextPosition += MMKVUtil.adInterval
                            }
                        }
                    }
                }

                val data: BasePagingBean<ReloadingMultitypeBean> =
                    BasePagingBean<ReloadingMultitypeBean>()
                data.setData(items)
                // The response's nothing flag is carried over unchanged alongside the rows.
                data.setNothing(response.getNothing())
                view.onPageLoaded(data)
            }, Consumer { throwable: Throwable ->
                view.onPageLoaded(null)
            })
    }

    private fun showDetailsList(
        id: Long,
        list: List<ReloadingBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        // Builds the same row shape as loadVideoList, with the same placeholder arithmetic, so the
        // index found below counts placeholders too.
        val items: MutableList<ReloadingMultitypeBean> = arrayListOf<ReloadingMultitypeBean>()
        for (datum in list) {
            items.add(ReloadingMultitypeBean(datum))
        }

        //是否插入广告位置====
        if (MMKVUtil.isAdInsertEnabled() && !items.isEmpty()) {
            if (MMKVUtil.defaultAdPosition < items.size - 1) {
                items.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                var nextPosition =
                    MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                for (i in MMKVUtil.defaultAdPosition..<items.size) {
                    if (i == nextPosition) {
                        items.add(i, ReloadingMultitypeBean(-2))
                        nextPosition += MMKVUtil.adInterval
                    }
                }
            }
        }

        // Rows whose reloadingBean is null never match. If id is absent, the preview opens at row
        // 0.
        var findIndex = items.indexOfFirst { it -> it.reloadingBean?.customBusinessId == id }
        if (findIndex == -1) findIndex = 0
        view.openPreviewActivity(
            findIndex,
            items,
            hasPrePage,
            hasNextPage
        )
    }


    override fun loadPreviewPage(type: Int, categoryId: Long, id: Long) {
        // This info is cleared by hideLoading in both the success branch and the error branch.
        view.showInfo("请稍后")
        HttpApi.postForm("/index/callshow/previewPage")
            .add("type", type)
            .add("cid", categoryId)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(Consumer { response: EncodeDataBean ->
                view.hideLoading()
                // The preview list goes through the placeholder step gated by isAdInsertEnabled(),
                // not by the flag the paged list uses.
                val list =
                    GsonUtils.fromJson<List<ReloadingBean>>(
                        ReversedTextCodec.decodeReversed(response.getData()),
                        object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                    )
                showDetailsList(
                    id,
                    list,
                    response.getHasprepage(),
                    response.getHasnextpage()
                )
            }, Consumer { throwable: Throwable ->
                view.hideLoading()
                // Unlike loadVideoList, a failure here is reported through showError with the
                // mapped ApiError.
                view.showError(ApiErrorMapper.toApiError(throwable))
            })
    }
}
