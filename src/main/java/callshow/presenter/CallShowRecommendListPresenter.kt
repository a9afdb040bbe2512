/*
 * Loads two kinds of call-show lists from the server and hands them to the view. Both requests
 * return an EncodeDataBean whose data string goes through ReversedTextCodec.decodeReversed and
 * then Gson. The recommend list maps each item by recommenditemtype into one of three bean kinds
 * and returns a BasePagingBean. The preview page wraps plain ReloadingBeans and opens a preview
 * screen at the item that matches the requested id. Both lists can get placeholder items of type
 * -2, controlled by MMKVUtil flags, a start position and an interval.
 */
package callshow.presenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.rxjava.rxlife.life
import contract.RecommendListContract
import http.request.HttpApi
import inject.Inject
import com.google.gson.reflect.TypeToken
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.utils.javaTypeOf

class CallShowRecommendListPresenter @Inject constructor() : BasePresenter<RecommendListContract.View>(), RecommendListContract.Presenter {
    /**
     * The userid argument is sent as the "type" field, and the page size is fixed at 30.
     */
    override fun loadRecommendList(userid: Int, page: Int) {
        HttpApi.postForm("/index/callshow/videoRecommendListNew")
            .add("type", userid)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            .life(view.lifecycleOwner)
            .subscribe({ response ->
                val dataList: MutableList<ReloadingRecommendMultitypeBean> = mutableListOf()
                val decodeReversed = ReversedTextCodec.decodeReversed(response.data)
                val baseDataList =
                    GsonUtils.fromJson<List<ReloadingRecommendBean>>(decodeReversed, object :
                        TypeToken<List<ReloadingRecommendBean>>() {}.type)
                // A null or empty decoded list reports null to the view, which is the same value
                // the error callback sends.
                if (baseDataList.isNullOrEmpty()) {
                    view.onPageLoaded(null)
                } else {
                    baseDataList.forEach { bean ->
                        dataList.add(
                            when (bean.recommenditemtype) {
                                // Type 1 becomes a plain ReloadingBean and type 2 a special bean;
                                // every other value, unknown ones included, becomes a diversion
                                // bean.
                                1 -> ReloadingRecommendMultitypeBean(toReloadingBean(bean))
                                2 -> ReloadingRecommendMultitypeBean(toSpecialBean(bean))
                                else -> ReloadingRecommendMultitypeBean(toDiversionBean(bean))
                            }
                        )
                    }

                    if (MMKVUtil.isVipCenterPackageShowStyle && dataList.isNotEmpty()) {
                        // insert items of type -2 at the start position and then after every interval
                        if (MMKVUtil.defaultAdPosition < dataList.size - 1) {
                            // Example: with defaultAdPosition 2, adInterval 3 and six items, 2 < 5
                            // holds, so a marker goes in at index 2 and the size becomes 7.
                            // nextAdPosition is then 5, and the loop scans indices 2 to 6 and
                            // inserts at 5, leaving markers at 2 and 5. A three-item list with
                            // position 2 gets no markers, because 2 < 2 fails.
                            dataList.add(MMKVUtil.defaultAdPosition, ReloadingRecommendMultitypeBean(-2))
                            var nextAdPosition: Int = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                            // The range end is read once, when the loop starts, so markers
                            // inserted inside the loop do not extend the scan. Indices at or past
                            // the size after the first insert are never reached.
                            for (i in MMKVUtil.defaultAdPosition until dataList.size) {
                                if (i == nextAdPosition) {
                                    dataList.add(i, ReloadingRecommendMultitypeBean(-2))
                                    nextAdPosition += MMKVUtil.adInterval
                                }
                            }
                        }
                    }

                    val basePagingBean = BasePagingBean<ReloadingRecommendMultitypeBean>()
                    basePagingBean.data = dataList
                    basePagingBean.nothing = response.nothing
                    view.onPageLoaded(basePagingBean)
                }
            }, {
                // A failed request reaches the view as a null page, with no error detail.
                view.onPageLoaded(null)
            })
    }

    /**
     * Copies the display and media fields of a type-1 item. Fields not set here keep
     * ReloadingBean's defaults.
     */
    private fun toReloadingBean(bean: ReloadingRecommendBean): ReloadingBean {
        return ReloadingBean().apply {
            id = bean.id
            title = bean.title
            author = bean.author
            avatar = bean.avatar
            image = bean.image
            w_file = bean.w_file
            cover = bean.cover
            video = bean.video
            duration = bean.duration
            width = bean.width
            height = bean.height
            is_free = bean.is_free
        }
    }

    private fun toSpecialBean(bean: ReloadingRecommendBean): ReloadingSpecialBean {
        return ReloadingSpecialBean(
            bean.id,
            bean.name,
            bean.image,
            bean.image_text,
            bean.container_banner_image_text,
            bean.details_banner_image_text,
            bean.width,
            bean.height
        )
    }

    private fun toDiversionBean(bean: ReloadingRecommendBean): ReloadingDiversionBean {
        return ReloadingDiversionBean(
            bean.id,
            bean.name,
            bean.image,
            bean.image_text,
            bean.width,
            bean.height,
            bean.diversion_adv_id,
            bean.diversion_adv_url
        )
    }

    /**
     * cid and state are always sent as -1 and 1. The id selects the page on the server, and
     * showPreviewList also uses it to pick the starting item.
     */
    override fun loadPreviewPage(pid: Int, id: Long) {
        view.showToast("请稍后")
        HttpApi.postForm("/index/callshow/previewPage")
            .add("type", pid)
            .add("cid", -1)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            .life(view.lifecycleOwner)
            .subscribe({ response ->
                view.hideLoading()
                val baseDataList =
                    GsonUtils.fromJson<List<ReloadingBean>>(
                        ReversedTextCodec.decodeReversed(response.data),
                        object : TypeToken<List<ReloadingBean>>() {}.type
                    )
                // hasprepage and hasnextpage are forwarded to the view unchanged.
                showPreviewList(id, baseDataList, response.hasprepage, response.hasnextpage)
            }, { tr ->
                view.hideLoading()
                view.showError(ApiErrorMapper.errorMessage(tr))
            })
    }

    private fun showPreviewList(
        id: Long,
        data: List<ReloadingBean>,
        hasPreviewPage: Boolean,
        hasNextPage: Boolean
    ) {
        val dataList: MutableList<ReloadingMultitypeBean> = mutableListOf()
        data.forEach {
            dataList.add(ReloadingMultitypeBean(it))
        }
        // The same position and interval are used as in the recommend list, but this list is gated
        // by isReloadingListAdShow, not isVipCenterPackageShowStyle.
        if (MMKVUtil.isReloadingListAdShow && dataList.isNotEmpty()) {
            // insert items of type -2 at the start position and then after every interval
            if (MMKVUtil.defaultAdPosition < dataList.size - 1) {
                dataList.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                var nextAdPosition: Int = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                for (i in MMKVUtil.defaultAdPosition until dataList.size) {
                    if (i == nextAdPosition) {
                        dataList.add(i, ReloadingMultitypeBean(-2))
                        nextAdPosition += MMKVUtil.adInterval
                    }
                }
            }
        }
        // The search runs after marker insertion, so curPos is an index into the list that
        // includes markers. Items whose reloadingBean is null are skipped by the safe call, and if
        // no customBusinessId matches id, the preview starts at 0.
        var curPos = 0
        for (index in dataList.indices) {
            if (dataList[index].reloadingBean?.customBusinessId == id) {
                curPos = index
                break
            }
        }
        view.openPreviewActivity(curPos, dataList, hasPreviewPage, hasNextPage)
    }
}
