/*
 * Loads video template pages from the server and prepares them for the view. A per-item load
 * fetches up to 30 templates for one id and wraps each in an ad-capable entry. It can insert ad
 * slots at fixed spacing taken from MMKVUtil settings, then tells the view which entry to select.
 * A separate call fetches one page of the collection list and passes the raw paging result, or
 * null on failure, to the view.
 */
package template.presenter

import android.view.View
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import contract.CollectionVideoTemplateListContract
import contract.CollectionVideoTemplateListContract.CollectionVideoTemplateListView
import javax.inject.Inject
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.param.RxHttp

class CollectionVideoTemplateListPresenter @Inject constructor(): BasePresenter<CollectionVideoTemplateListView>(), CollectionVideoTemplateListContract {

    /**
     * templateId here is the id to select, not the id that was requested. When no entry matches
     * it, the first entry is selected.
     */
    private fun showTemplates(templateId: Long, list: MutableList<VideoTemplateBean>, hasPrePage: Boolean, hasNextPage: Boolean, view: View) {
        //转换成带广告的数据格式
        val adList: MutableList<VideoTemplateADBean> = mutableListOf()
        list.forEach { adList.add(VideoTemplateADBean(it)) }

        //从起始位置开始，按固定间隔插入广告位
        if (MMKVUtil.isAdInsertEnabled() && adList.isNotEmpty()) {
            var index = MMKVUtil.defaultAdPosition
            // The first slot goes in only if the start position is before the last element. For
            // example, start position 3 needs at least 5 templates.
            if (index < adList.size - 1) {
                adList.add(
                    index, VideoTemplateADBean(
                        -2
                    )
                )

                var next = index + MMKVUtil.adInterval
                //遍历范围以插入首个广告位后的列表长度为准
                val size = adList.size
                // Trace with start 3, interval 5 and 10 templates: slots land at 3 and 8 in the
                // growing list, leaving four templates between them. The bound stays at 11, so
                // later inserts do not extend the walk.
                while (index < size) {
                    if (index == next) {
                        adList.add(
                            index, VideoTemplateADBean(
                                -2
                            )
                        )
                        next = index + MMKVUtil.adInterval
                    }
                    ++index
                }
            }
        }

        var selectIndex = adList.indexOfFirst { it.videoTemplateBean?.id == templateId }
        if (selectIndex == -1) selectIndex = 0

        getView().setTemplates(selectIndex,adList, hasPrePage, hasNextPage, view)
    }

    override fun loadTemplatesForItem(templateId: Long, lastTemplateId: Long, itemView: View) {
        view.showLoading("请稍后")
        RxHttp
            .postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", templateId)//模板id
            .add("type", 2)//模板类型
            .add("state", 1)//模板状态
            .add("limit", 30)//每页数量
            .toObservableResponseBasePagingBean(VideoTemplateBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()

                // A successful response with null data is reported as a failure rather than shown
                // as an empty list.
                if (it.data == null)
                    view.showError("获取失败，请稍后再试")
                else
                    showTemplates(lastTemplateId,it.data!!, it.hasprepage, it.hasnextpage ,itemView)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            }
        )
    }

    override fun loadCollectionPage(pageIndex: Int) {
        RxHttp
            .postForm("/index/memberupgrade/collectionListnew")
            .add("type", 2)//模板类型
            .add("page", pageIndex) //页码
            .add("limit", 30) //每页数量
            .toObservableResponseBasePagingBean(VideoTemplateBean::class.java)
            .life(view.lifecycleProvider)
            .subscribe({
              view.showCollectionPage(it)
            }, {
                view.showCollectionPage(null)
            }
            )
    }

}
