/*
 * Loads a special's cover info and its collection items for the special detail view, with each
 * request bound to the view's lifecycle owner. Both item requests get an encoded payload, decode
 * it with ReversedTextCodec, and parse it with Gson into ReloadingBean lists. Each bean is then
 * wrapped as a ReloadingMultitypeBean, and -2 entries are inserted at the position and interval
 * read from MMKVUtil. The paged request delivers a BasePagingBean. The preview request goes
 * through showReloadingList, which also picks the starting position.
 */
package reloading.presenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import com.rxjava.rxlife.life
import app.alritia.contract.SpecialDetailContracts
import di.AutoInject
import http.request.HttpApi
import json.GenericTypeToken
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.utils.javaTypeOf

class ReloadingSpecialDetailsPresenter @AutoInject constructor() : BasePresenter<SpecialDetailContracts.View2>(), SpecialDetailContracts.Presenter2 {

    override fun loadSpecialInfo(specialId: Long) {
        HttpApi.postForm("/index/Facespecial/specialDetailsCover")
            .add("id", specialId)
            .toObservableResponse<SpecialInfoBean>(javaTypeOf<SpecialInfoBean>())
            .life(view.lifecycleOwner)
            .subscribe({
                view.showSpecialInfo(it)
            }, {
                // Errors pass through ApiErrorMapper before they reach the view.
                view.showError(ApiErrorMapper.map(it))
            })
    }

    /**
     * The page number is sent as given, with a fixed limit of 30 items per page.
     */
    override fun loadSpecialDetail(id: Long, page: Int) {
        HttpApi.postForm("/index/facespecial/collectionDetails")
            .add("id", id)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            .life(view.lifecycleOwner)
            .subscribe({
                val result = ReversedTextCodec.decodeReversed(it.data)
                val list = GsonUtils.fromJson<List<ReloadingBean>?>(result, object : GenericTypeToken<List<ReloadingBean>>() {}.type)
                // A null or empty list gives the view the same null it gets when the request
                // fails, so the view cannot tell the two cases apart.
                if (list.isNullOrEmpty()) {
                    view.showDetailPaging(null)
                } else {
                    var dataList = list.map { ReloadingMultitypeBean(it) }.toMutableList()
                    // 按固定间隔插入类型为 -2 的条目，遍历范围以首次插入后的长度为准
                    if (MMKVUtil.vipCenterPackageShowStyleDelegate && dataList.isNotEmpty() && MMKVUtil.defaultAdPosition < dataList.size - 1) {
                        dataList.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                        var addIndex = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                        for (index in MMKVUtil.defaultAdPosition until dataList.size) {
                            if (index == addIndex) {
                                dataList.add(index, ReloadingMultitypeBean(-2))
                                addIndex += MMKVUtil.adInterval
                            }
                        }
                    }

                    val pagingBean = BasePagingBean<ReloadingMultitypeBean>()
                    pagingBean.data = dataList
                    // The response's nothing flag is passed to the view unchanged, next to the
                    // rebuilt data.
                    pagingBean.nothing = it.nothing
                    view.showDetailPaging(pagingBean)
                }
            }, {
                view.showDetailPaging(null)
            })
    }

    /**
     * A waiting message is shown first, and both the success path and the failure path call
     * hideLoading, so it is dismissed either way.
     */
    override fun loadSpecialDetailPage(collectionId: Long, id: Long, weigh: Int) {
        view.showInfo("请稍后")
        HttpApi.postForm("/index/facespecial/previewPageVideoCt")
            .add("collection_id", collectionId)
            .add("id", id)
            .add("state", 1)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            .life(view.lifecycleOwner)
            .subscribe({
                val result = ReversedTextCodec.decodeReversed(it.data)
                val list = GsonUtils.fromJson<List<ReloadingBean>>(result, object : GenericTypeToken<List<ReloadingBean>>() {}.type)
                view.hideLoading()
                // The response's previous-page and next-page flags go straight to the view,
                // together with the list.
                showReloadingList(collectionId, id, list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            })
    }

    /**
     * Unlike loadSpecialDetail, insertion here is gated by isAdInsertEnabled rather than
     * vipCenterPackageShowStyleDelegate. An empty list is still passed to the view instead of
     * null.
     */
    private fun showReloadingList(collectionId: Long, id: Long, list: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        val mutableList = list.map { ReloadingMultitypeBean(it) }.toMutableList()
        // 按固定间隔插入类型为 -2 的条目，遍历范围以首次插入后的长度为准
        if (MMKVUtil.isAdInsertEnabled() && mutableList.isNotEmpty() && MMKVUtil.defaultAdPosition < mutableList.size - 1) {
            mutableList.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
            var addIndex = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
            for (index in MMKVUtil.defaultAdPosition until mutableList.size) {
                if (index == addIndex) {
                    mutableList.add(index, ReloadingMultitypeBean(-2))
                    addIndex += MMKVUtil.adInterval
                }
            }
        }

        // 定位当前条目，找不到时回到第一条
        var position = mutableList.indexOfFirst { it.reloadingBean?.customBusinessId == id }
        // The position indexes the list after insertion, so -2 entries before the match shift it.
        // For example, a match at original index 3 with a -2 entry inserted at 2 ends up at
        // position 4.
        if (position == -1) {
            position = 0
        }

        view.showSpecialDetailList(position, collectionId, mutableList, hasPrePage, hasNextPage)
    }
}
