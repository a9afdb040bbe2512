/*
 * Loads a paged list of collected items of type 4 and, when an item is clicked, a preview list.
 * Each response carries an encoded payload that is decoded with ReversedTextCodec and parsed by
 * Gson into ReloadingBean lists. loadSettingsPage hands a BasePagingBean to the view, or null on
 * failure. onSettingsItemClick fetches the preview and passes it to showPreviewList, which may
 * insert ad placeholders and finds where the clicked item ended up.
 */
package app.mine.presenter

import android.view.View
import app.feature.ReloadingSettingsContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class CollectionEffectAvatarListPresenter @Inject constructor() : BasePresenter<ReloadingSettingsContract.ReloadingSettingsView>(), ReloadingSettingsContract.ReloadingSettingsPresenter {

    override fun loadSettingsPage(pageIndex: Int) {
        // Page size is fixed at 30, and life() ties the subscription to the view's lifecycle
        // owner.
        RxHttp.postForm("/index/memberupgrade/collectionListnew").add("type", 4).add("page", pageIndex).add("limit", 30).toObservableResponse<EncodeDataBean>().life(view.lifecycleOwner).subscribe({ encodeBean ->
            val json = ReversedTextCodec.decodeReversed(encodeBean.data)
            val effectPictureBeanList = GsonUtils.fromJson<List<ReloadingBean>>(json, CollectionBeanListType().type)
            val basePagingBean = BasePagingBean<ReloadingBean>()
            basePagingBean.data = effectPictureBeanList.toMutableList()
            basePagingBean.nothing = encodeBean.nothing
            view.showSettingsPage(basePagingBean)
        }, {
            // Failure is reported as a null page rather than an error, so the view must treat null
            // as a failed load.
            view.showSettingsPage(null)
        })
    }

    override fun onSettingsItemClick(id: Long, targetId: Long, itemView: View) {
        this.view.showInfo("\u8bf7\u7a0d\u540e")

        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew").add("id", id).add("type", 4).add("state", 1).add("limit", 30).toObservableResponse<EncodeDataBean>().life(this.view.lifecycleOwner).subscribe({ encodeBean ->
            this.view.hideLoading()
            val json = ReversedTextCodec.decodeReversed(encodeBean.data)
            val effectPictureBeanList = GsonUtils.fromJson<List<ReloadingBean>>(json, PreviewBeanListType().type)
            showPreviewList(targetId, effectPictureBeanList, encodeBean.hasprepage, encodeBean.hasnextpage, itemView)
        }, {
            this.view.hideLoading()
            this.view.showError(ApiErrorMapper.map(it))
        })
    }

    /**
     * Wraps each bean, inserts ad placeholders when client ad config is on, then shows the list
     * scrolled to the item whose id equals targetId.
     */
    fun showPreviewList(targetId: Long, list: List<ReloadingBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) {
        val items = ArrayList<ReloadingMultitypeBean>()
        list.forEach {
            items.add(ReloadingMultitypeBean(it))
        }
        // Insert ad placeholders (type -2) at the configured start position and then at every configured interval
        if (MMKVUtil.isAdUnitIdClientConfig && items.isNotEmpty()) {
            if (MMKVUtil.defaultAdPosition < items.size - 1) {
                items.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                // For example, with 10 items, start 2 and interval 3, placeholders land at 2, 5
                // and 8; the loop range is fixed after the first insert, at 2 until 11.
                var loopTimes = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                for (index in MMKVUtil.defaultAdPosition until items.size) {
                    if (index == loopTimes) {
                        items.add(index, ReloadingMultitypeBean(-2))
                        loopTimes = MMKVUtil.adInterval + index
                    }
                }
            }
        }
        // prePos stays 0 when no bean matches targetId, and placeholders are skipped because their
        // reloadingBean is null.
        var prePos = 0
        for (index in items.indices) {
            if (items[index].reloadingBean != null && items[index].reloadingBean!!.id == targetId) {
                prePos = index
                break
            }
        }
        view.showSettingsItems(prePos, items, hasPrePage, hasNextPage, itemView)
    }

    /**
     * These TypeToken subclasses keep the generic List<ReloadingBean> type at runtime, so Gson can
     * parse the list.
     */
    private class PreviewBeanListType : TypeToken<List<ReloadingBean>>() {}

    private class CollectionBeanListType : TypeToken<List<ReloadingBean>>() {}
}
