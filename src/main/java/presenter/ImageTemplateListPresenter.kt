/*
 * Posts a form request for one page, wraps each template in an ImageTemplateADBean, inserts ad
 * rows and copies the paging flags into a new BasePagingBean; the subscription is tied to the
 * view's lifecycle owner.
 */
package presenter

import app.mvp.BasePresenter
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.bean.ImageTemplateADBean
import com.elvivan.module.template.bean.ImageTemplateBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import template.contract.ImageTemplateListView

/**
 * The image templates of one category, 30 a page, with ad rows (-2) at the configured start
 * position and interval when ads are on. A failed page reaches the view as null.
 */
class ImageTemplateListPresenter @Inject constructor() : BasePresenter<ImageTemplateListView>() {

    fun getImageTemplateList(categoryId: Long, page: Int) {
        HttpApi.postForm("/index/Qytemplate/templateList")
            .addParam("category_id", categoryId)
            .addParam("page", page)
            .addParam("limit", 30)
            .asPagingResponse(ImageTemplateBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({
                // A null data list stays null: no ad rows are added and the view receives a page
                // whose data is null.
                val rows = it.data?.map { bean -> ImageTemplateADBean(bean) }?.toMutableList()
                // Ads need the page to have more than adPosition + 1 rows; with adPosition 2, a
                // page of three rows gets none.
                if (rows != null && MMKVUtil.isVipCenterAdEnabled() && MMKVUtil.adPosition() < rows.size - 1) {
                    rows.add(MMKVUtil.adPosition(), ImageTemplateADBean(-2))
                    var next = MMKVUtil.adPosition() + MMKVUtil.adInterval()
                    // The range end is fixed when the loop starts, before the later inserts: with
                    // 30 rows, adPosition 2 and interval 5, ads land at 2, 7, 12, 17, 22 and 27.
                    for (i in MMKVUtil.adPosition() until rows.size) {
                        if (i == next) {
                            rows.add(i, ImageTemplateADBean(-2))
                            next = MMKVUtil.adInterval() + i
                        }
                    }
                }
                val bean = BasePagingBean<ImageTemplateADBean>()
                bean.data = rows
                bean.hasprepage = it.hasprepage
                bean.hasnextpage = it.hasnextpage
                bean.nothing = it.nothing
                view.onPagingResult(bean)
            }, { view.onPagingResult(null) })
    }
}
