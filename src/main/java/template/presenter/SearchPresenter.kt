/*
 * Runs two server queries for video templates and hands the results to the search view. search
 * returns a plain page of matches. previewTemplates fetches a preview list, which showTemplateList
 * turns into VideoTemplateADBean rows with ad placeholders and a starting index. Each request is
 * tied to view.lifecycleProvider, and previewTemplates pairs showLoading with hideLoading on both
 * outcomes.
 */
package template.presenter

import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import contract.SearchContract
import http.request.HttpApi
import inject.Inject
import app.mvp.BasePresenter
import app.network.ApiErrorMapper

class SearchPresenter @Inject constructor()
    : BasePresenter<SearchContract.BaseView>(), SearchContract.Presenter {

    override fun search(search: String?, page: Int) {
        // A null search term is sent as an empty string, and each page is fixed at 30 items.
        val observable = HttpApi.post("/index/memberupgrade/searchVideo")
            .param("search", search?.ifEmpty { "" } ?: "")
            .param("page", page)
            .param("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        observable.life(view.lifecycleProvider)
            .subscribe({
                view.showResult(it)
            },{
                // Any request failure reaches the view as a null result, with no error message.
                view.showResult(null)
            })
    }

    override fun previewTemplates(
        id: Long,
        search: String?,
        hotWeigh: Int,
        weigh: Int
    ) {
        view.showLoading("请稍后")
        val observable = HttpApi.post("/index/memberupgrade/previewVideo")
            .param("id", id)
            .param("search", search)
            .param("state", 1)
            .param("hot_weigh", hotWeigh)
            .param("weigh", weigh)
            .param("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        observable.life(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                // A response without data counts as a failure even though the request itself
                // succeeded.
                if (it.data == null) {
                    view.showError("获取失败，请稍后再试")
                } else {
                    showTemplateList(id, it.data!!, it.hasprepage, it.hasnextpage)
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
                // The range end is fixed when the loop starts. Example: with position 2, interval
                // 3 and five templates, an ad goes in at index 2 and nextAdIndex becomes 5. At i=5
                // a second ad is inserted, giving T T A T T A T.
                for (i in MMKVUtil.adPosition() until adBeans.size) {
                    if (i == nextAdIndex) {
                        adBeans.add(i, VideoTemplateADBean(-2))
                        nextAdIndex = MMKVUtil.adInterval() + i
                    }
                }
            }
        }
        // Rows whose videoTemplateBean is null never match, and if defaultId is absent the view
        // starts at index 0.
        var index = adBeans.indexOfFirst { it.videoTemplateBean?.id == defaultId }
        if (index == -1) index = 0
        view.showTemplates(index, adBeans, hasPrev, hasNext)
    }
}
