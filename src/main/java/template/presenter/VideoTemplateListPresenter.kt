/*
 * Loads video template pages for a category and preview lists around a chosen template, adding ad
 * placeholder rows before handing results to the view. loadCategoryPage maps each page into
 * VideoTemplateADBean rows and reports it through showPage, with ads gated by the VIP-center flag.
 * loadPreviewPage shows a loading state, and its helper showTemplateList inserts ads under the
 * general ad flag and computes the starting index. Both requests are bound to
 * view.lifecycleProvider.
 */
package template.presenter

import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import contract.VideoTemplateListContract
import http.request.HttpApi
import inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.network.ApiErrorMapper

class VideoTemplateListPresenter @Inject constructor()
    : BasePresenter<VideoTemplateListContract.View>(), VideoTemplateListContract.Presenter {

    override fun loadCategoryPage(categoryId: Long, page: Int) {
        val observable = HttpApi.post("/index/Qytemplate/videoTemplateListNew")
            .param("category_id", categoryId)
            .param("page", page)
            .param("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        observable.life(view.lifecycleProvider)
            .subscribe({
                // When the response has no data, adBeans stays null, no ads are added, and the
                // page reaches the view with null data.
                var adBeans = it.data?.map { bean -> VideoTemplateADBean(bean) }?.toMutableList()
                // Insert ad placeholders at the configured start position and interval
                if (MMKVUtil.isVipCenterAdEnabled()) {
                    if (adBeans != null && adBeans.isNotEmpty()) {
                        // Ads are inserted only when adPosition is below the last index. For
                        // example, with adPosition 5 a list of six rows gets no ads, since 5 < 5
                        // fails.
                        if (MMKVUtil.adPosition() < adBeans.size - 1) {
                            adBeans.add(MMKVUtil.adPosition(), VideoTemplateADBean(-2))
                            var nextAdIndex = MMKVUtil.adPosition() + MMKVUtil.adInterval()
                            for (i in MMKVUtil.adPosition() until adBeans.size) {
                                if (i == nextAdIndex) {
                                    adBeans.add(i, VideoTemplateADBean(-2))
                                    nextAdIndex = MMKVUtil.adInterval() + i
                                }
                            }
                        }
                    }
                }
                val bean = BasePagingBean<VideoTemplateADBean>()
                bean.data = adBeans
                // The end-of-data flag is copied from the server response rather than derived from
                // the list size, so inserted ads do not affect it.
                bean.nothing = it.nothing
                view.showPage(bean)
            },{ view.showPage(null) })
    }

    override fun loadPreviewPage(
        categoryId: Long,
        defaultId: Long,
        hotWeigh: Int,
        weigh: Int
    ) {
        view.showLoading("请稍后")
        val observable = HttpApi.post("/index/face/previewPageVideoTp")
            .param("cid", categoryId)
            .param("id", defaultId)
            .param("state", 1)
            .param("hot_weigh", hotWeigh)
            .param("weigh", weigh)
            .param("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        observable.life(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                // A successful response with null data is treated as a failure and shown as an
                // error.
                if (it.data == null) {
                    view.showError("获取失败，请稍后再试")
                } else {
                    showTemplateList(defaultId, it.data!!, it.hasprepage, it.hasnextpage)
                }
            },{
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            })
    }

    private fun showTemplateList(
        defaultId: Long,
        templates: List<VideoTemplateBean>,
        hasPrev: Boolean,
        hasNext: Boolean
    ) {
        val adBeans = ArrayList<VideoTemplateADBean>()
        templates.forEach {
            adBeans.add(VideoTemplateADBean(it))
        }
        // Insert ad placeholders at the configured start position and interval
        if (MMKVUtil.isAdShowEnabled() && adBeans.isNotEmpty()) {
            if (MMKVUtil.adPosition() < adBeans.size - 1) {
                adBeans.add(MMKVUtil.adPosition(), VideoTemplateADBean(-2))
                var nextAdIndex = MMKVUtil.adPosition() + MMKVUtil.adInterval()
                // The loop bounds are taken once at the start. Example: with position 1, interval
                // 2 and four templates, an ad goes to index 1 and nextAdIndex becomes 3, so the
                // loop runs i=1..4. At i=3 another ad is inserted and nextAdIndex moves to 5, past
                // the range, giving T A T A T T.
                for (i in MMKVUtil.adPosition() until adBeans.size) {
                    if (i == nextAdIndex) {
                        adBeans.add(i, VideoTemplateADBean(-2))
                        nextAdIndex = MMKVUtil.adInterval() + i
                    }
                }
            }
        }
        // Placeholder rows are skipped by the null-safe id check, and without a match the list
        // opens at index 0.
        var index = adBeans.indexOfFirst { it.videoTemplateBean?.id == defaultId }
        if (index == -1) index = 0
        view.showTemplates(index, adBeans, hasPrev, hasNext)
    }
}
