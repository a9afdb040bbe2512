/*
 * Fetches two kinds of lists for a recommendation screen and hands them to the view: a preview
 * page of ReloadingBean items opened at a requested id, and pages of mixed recommendation items.
 * Each response's data string goes through ReversedTextCodec.decodeReversed before Gson parses it
 * with a nested TypeToken. Either list may then get -2 placeholder entries, using the position and
 * interval stored in MMKVUtil. Every call needs an attached view, whose lifecycleOwner bounds the
 * subscription and whose callbacks receive the results.
 */
package reloading.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.alritia.contract.RecommendContract
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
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
import http.request.HttpApi
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class ReloadingRecommendListPresenter @Inject constructor() :
    BasePresenter<RecommendContract.RecommendView>(), RecommendContract.RecommendPresenter {

    /**
     * Requests up to 30 preview items around id. A wait message stays up until the response or
     * error arrives, and failures reach the view as a mapped message.
     */
    override fun loadRecommendPage(type: Int, id: Long) {
        view.showInfo("请稍后")
        val apiDataSingle = HttpApi.postForm("/index/facespecial/previewPage")
            .add("type", type)
            .add("id", id)
            .add("cid", -1)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()

        // The subscription ends with the view's lifecycle owner. Both branches call hideLoading
        // first, so the wait message never outlives the request.
        apiDataSingle.life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            val decodeReversed = ReversedTextCodec.decodeReversed(it!!.data)
            val reloadingBeanList = GsonUtils.fromJson<List<ReloadingBean>>(
                decodeReversed, ReloadingBeanListTypeToken().type
            )
            buildPreviewList(id, reloadingBeanList, it.hasprepage, it.hasnextpage)
        }, {
            view.hideLoading()
            view.showError(ApiErrorMapper.toErrorMessage(it))
        })
    }

    /**
     * The start index is taken after the placeholders go in, so it already counts any placeholder
     * that sits before the matching item.
     */
    private fun buildPreviewList(
        id: Long,
        reloadingBeanList: List<ReloadingBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        val bindingData = reloadingBeanList.map { ReloadingMultitypeBean(it) }.toMutableList()
        // Insert placeholder items (-2) at the first position and then at regular intervals
        if (MMKVUtil.isAdInsertEnabled() && bindingData.isNotEmpty()) {
            // Placeholders are added only when the first one lands before the last item; with 3
            // items and defaultAdPosition 2, nothing is inserted.
            if (MMKVUtil.defaultAdPosition < bindingData.size - 1) {
                bindingData.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                var tmpPos: Int = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                // The loop's end is fixed at the size after the first insert. For example, with 10
                // items, defaultAdPosition 2 and adInterval 4, the size becomes 11 and tmpPos 6;
                // i=6 inserts (tmpPos 10) and i=10 inserts (tmpPos 14), leaving placeholders at 2,
                // 6 and 10 among 13 entries.
                for (i in MMKVUtil.defaultAdPosition until bindingData.size) {
                    if (i == tmpPos) {
                        bindingData.add(i, ReloadingMultitypeBean(-2))
                        tmpPos = i + MMKVUtil.adInterval
                    }
                }
            }
        }
        // Position of the item matching id, or 0 when none matches
        var index = bindingData.indexOfFirst { (it.reloadingBean != null && it.reloadingBean!!.customBusinessId == id) }
        if (index < 0) index = 0
        view.showReloadingList(
            index, bindingData, hasPrePage, hasNextPage
        )
    }


    /**
     * Loads up to 30 mixed items and always answers through onRecommendPage. It passes null for a
     * failed request or an empty or null list, and otherwise passes a BasePagingBean of wrapped
     * items.
     */
    override fun loadRecommendList(type: Int, page: Int) {
        val apiDataSingle = HttpApi.postForm("/index/facespecial/videoRecommendListNew")
            .add("type", type)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()

        apiDataSingle.life(view.lifecycleOwner).subscribe({
            val decodeReversed = ReversedTextCodec.decodeReversed(it!!.data)
            val recommendBeanList: List<ReloadingRecommendBean>? =
                GsonUtils.fromJson(decodeReversed, RecommendBeanListTypeToken().type)
            val dataPage: BasePagingBean<ReloadingRecommendMultitypeBean>?
            if (recommendBeanList.isNullOrEmpty()) {
                dataPage = null
            } else {
                val multitypeBeanList = recommendBeanList.map {
                    // Type 1 becomes a ReloadingBean and type 2 a ReloadingSpecialBean; any other
                    // value becomes a ReloadingDiversionBean.
                    when (it.recommenditemtype) {
                        1 -> ReloadingRecommendMultitypeBean(toReloadingBean(it))
                        2 -> ReloadingRecommendMultitypeBean(toSpecialBean(it))
                        else -> ReloadingRecommendMultitypeBean(toDiversionBean(it))
                    }
                }.toMutableList()
                // Insert placeholder items (-2) at the first position and then at regular intervals
                if (MMKVUtil.vipCenterPackageShowStyleDelegate && multitypeBeanList.isNotEmpty()) {
                    // The same placeholder splice as in buildPreviewList, but gated by
                    // MMKVUtil.vipCenterPackageShowStyleDelegate.
                    if (MMKVUtil.defaultAdPosition < multitypeBeanList.size - 1) {
                        multitypeBeanList.add(
                            MMKVUtil.defaultAdPosition,
                            ReloadingRecommendMultitypeBean(-2)
                        )
                        var tmpPos: Int = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                        for (i in MMKVUtil.defaultAdPosition until multitypeBeanList.size) {
                            if (i == tmpPos) {
                                multitypeBeanList.add(
                                    i,
                                    ReloadingRecommendMultitypeBean(-2)
                                )
                                tmpPos = i + MMKVUtil.adInterval
                            }
                        }
                    }
                }
                dataPage = BasePagingBean()
                dataPage.data = multitypeBeanList
                dataPage.nothing = it.nothing
            }
            view.onRecommendPage(dataPage)
        }, {
            // The view gets the same null as for an empty list, so it cannot tell a failure from
            // no data.
            view.onRecommendPage(null)
        })
    }

    /**
     * Copies only the listed fields; customBusinessId, which buildPreviewList matches on, keeps
     * whatever ReloadingBean() sets.
     */
    private fun toReloadingBean(it: ReloadingRecommendBean): ReloadingBean {
        val reloadingBean = ReloadingBean()
        reloadingBean.id = it.id
        reloadingBean.title = it.title
        reloadingBean.author = it.author
        reloadingBean.avatar = it.avatar
        reloadingBean.image = it.image
        reloadingBean.w_file = it.w_file
        reloadingBean.cover = it.cover
        reloadingBean.video = it.video
        reloadingBean.duration = it.duration
        reloadingBean.width = it.width
        reloadingBean.height = it.height
        reloadingBean.is_free = it.is_free
        return reloadingBean
    }

    /**
     * The arguments are positional, so their order must match the ReloadingSpecialBean
     * constructor.
     */
    private fun toSpecialBean(it: ReloadingRecommendBean): ReloadingSpecialBean {
        return ReloadingSpecialBean(
            it.id,
            it.name,
            it.image,
            it.image_text,
            it.container_banner_image_text,
            it.details_banner_image_text,
            it.width,
            it.height
        )
    }

    /**
     * The arguments are positional here too; diversion_adv_id and diversion_adv_url take the place
     * of the banner image texts.
     */
    private fun toDiversionBean(it: ReloadingRecommendBean): ReloadingDiversionBean {
        return ReloadingDiversionBean(
            it.id,
            it.name,
            it.image,
            it.image_text,
            it.width,
            it.height,
            it.diversion_adv_id,
            it.diversion_adv_url
        )
    }

    /**
     * The anonymous subclass keeps the generic list type at runtime despite erasure, which Gson
     * needs to build typed elements.
     */
    class ReloadingBeanListTypeToken : TypeToken<List<ReloadingBean?>?>()

    class RecommendBeanListTypeToken : TypeToken<List<ReloadingRecommendBean>>()
}
