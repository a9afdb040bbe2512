/*
 * Loads the videos of one call-show collection in pages and, separately, the preview list around
 * one video of that collection. loadCollectionDetails decodes the response data with
 * ReversedTextCodec and parses it with Gson into ReloadingBean rows. It may splice placeholder
 * rows built from -2 into them before delivering a BasePagingBean through onDataLoaded.
 * loadPreviewPage posts collection_id, id and weigh, and showDetailsList then wraps the rows and
 * applies the same placeholder arithmetic under isAdInsertEnabled(). It opens the preview at the
 * requested video with the collection id attached, and both requests are bound to the view's
 * lifecycleOwner.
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
import contract.CallShowSpecialDetailsContract
import http.request.HttpApi
import io.reactivex.rxjava3.functions.Consumer
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.toObservableResponse

/**
 * @description 来电用户界面管理
 */
class CallShowSpecialDetailsPresenter @javax.inject.Inject constructor() : BasePresenter<CallShowSpecialDetailsContract.CallShowView>(),
    CallShowSpecialDetailsContract.Presenter {

    override fun loadCollectionDetails(id: Long, page: Int) {
        // The page size is fixed at 30, and page is sent as given.
        HttpApi.postForm("/index/callshow/collectionDetails")
            .add("id", id)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(Consumer { responseBody: EncodeDataBean ->
                val results =
                    GsonUtils.fromJson<List<ReloadingBean>?>(
                        ReversedTextCodec.decodeReversed(responseBody.getData()),
                        object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                    )
                // An empty list, a null parse result and a request failure all end as
                // onDataLoaded(null).
                if (results == null || results.isEmpty()) {
                    view.onDataLoaded(null)
                    return@Consumer
                }

                val items =
                    results.map { event ->
                        ReloadingMultitypeBean(event)
                    }.toMutableList()

                //是否插入广告位置====
                if (MMKVUtil.vipCenterPackageShowStyleDelegate && !items.isEmpty()) {
                    // Gated by vipCenterPackageShowStyleDelegate, not isAdInsertEnabled(). With
                    // defaultAdPosition 0, adInterval 3 and 4 rows, a placeholder goes in at 0
                    // (size 5) and the range is 0..4. Another goes in at 3 (size 6), and
                    // nextPosition 6 lies outside the range, so placeholders sit at 0 and 3.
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
                data.setNothing(responseBody.getNothing())
                view.onDataLoaded(data)
            }, Consumer { throwable: Throwable ->
                view.onDataLoaded(null)
            })
    }

    override fun loadPreviewPage(collectionId: Long, id: Long, weigh: Int) {
        // Shown before the request. hideLoading clears it on success and on error.
        view.showInfo("请稍后")
        HttpApi.postForm("/index/callshow/previewPageVideoCt")
            .add("collection_id", collectionId)
            .add("id", id)
            .add("state", 1)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(Consumer { responseBody: EncodeDataBean ->
                view.hideLoading()
                // The parsed list goes straight to showDetailsList. An empty list opens the
                // preview at index 0 with no rows.
                val list =
                    GsonUtils.fromJson<List<ReloadingBean>>(
                        ReversedTextCodec.decodeReversed(responseBody.getData()),
                        object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                    )
                showDetailsList(
                    collectionId,
                    id,
                    list,
                    responseBody.getHasprepage(),
                    responseBody.getHasnextpage()
                )
            }, Consumer { throwable: Throwable ->
                view.hideLoading()
                // Errors go to showError with the mapped ApiError instead of producing an empty
                // result.
                view.showError(ApiErrorMapper.toApiError(throwable))
            })
    }

    /**
     * Wraps the rows, optionally splices in placeholders, and opens the preview at the row
     * matching id, passing collectionId through to openPreview.
     */
    private fun showDetailsList(
        collectionId: Long,
        id: Long,
        list: List<ReloadingBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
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

        // The index is taken after placeholders are inserted, so it points into the list the view
        // receives. A missing id falls back to 0.
        var findIndex = items.indexOfFirst { it -> it.reloadingBean?.customBusinessId == id }
        if (findIndex == -1) findIndex = 0
        view.openPreview(
            findIndex,
            collectionId,
            items,
            hasPrePage,
            hasNextPage
        )
    }
}
