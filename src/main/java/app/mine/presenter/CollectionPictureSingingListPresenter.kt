/*
 * Backs a collection screen with two server calls: a paged collection list passed to the view as a
 * BasePagingBean, or null on failure, and a preview list passed through showItems. showItems wraps
 * each ReloadingBean in a ReloadingMultitypeBean, may insert placeholders from the MMKVUtil ad
 * settings, and tells the view which position to open.
 */
package app.mine.presenter

import android.view.View
import app.feature.CollectionPictureSingingListContract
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
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

/** Presenter for loading collection picture singing list. */
class CollectionPictureSingingListPresenter @Inject constructor() :
    BasePresenter<CollectionPictureSingingListContract.View>(),
    CollectionPictureSingingListContract.Presenter {

    /**
     * Shows a waiting message first and hides it on both success and failure; unlike the
     * collection call it sends no page number, and customBusinessId is only used afterwards to
     * pick the starting item.
     */
    override fun loadPreview(id: Long, customBusinessId: Long, itemView: View) {
        view.showInfo("请稍后")
        RxHttp.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", id)
            .add("type", 5)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { response ->
                    view.hideLoading()
                    val reloadingList: List<ReloadingBean> =
                        GsonUtils.fromJson(ReversedTextCodec.decodeReversed(response.data), object  : TypeToken<List<ReloadingBean>>() {}.type)
                    showItems(customBusinessId, reloadingList, response.hasprepage, response.hasnextpage, itemView)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(throwable))
                },
            )
    }

    override fun loadCollectionPage(page: Int) {
        RxHttp.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 5)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { response ->
                    val reloadingList: List<ReloadingBean> =
                        GsonUtils.fromJson(ReversedTextCodec.decodeReversed(response.data), object : TypeToken<List<ReloadingBean>>() {}.type)
                    view.showCollectionPage(BasePagingBean<ReloadingBean>().apply {
                        data = reloadingList.toMutableList()
                        nothing = response.nothing
                    })
                },
                {
                    view.showCollectionPage(null)
                },
            )
    }

    fun showItems(
        customBusinessId: Long,
        reloadingDataList: List<ReloadingBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        val list = ArrayList<ReloadingMultitypeBean>().apply {
            reloadingDataList.forEach { add(ReloadingMultitypeBean(it)) }
        }

        // Placeholders are added only when ad insertion is enabled, the list is non-empty and
        // adPosition() is below the last index.
        if (MMKVUtil.isAdInsertEnabled() && list.isNotEmpty()) {
            if (MMKVUtil.adPosition() < list.size - 1) {
                // 第一个占位项
                list.add(MMKVUtil.adPosition(), ReloadingMultitypeBean(-2))
                // 后面按间隔插入的占位项
                var index = MMKVUtil.adPosition() + MMKVUtil.adInterval()
                // Example: five items a to e, adPosition() 1 and adInterval() 2: the first insert
                // gives a P b c d e with index 3, then the loop inserts at 3 and 5, ending as a P
                // b P c P d e. The range end is fixed when the loop starts, so later growth is not
                // visited.
                for (index2 in MMKVUtil.adPosition()..< list.size) {
                    if (index2 == index) {
                        list.add(index2, ReloadingMultitypeBean(-2))
                        index = MMKVUtil.adInterval() + index2
                    }
                }
            }
        }
        // Items whose reloadingBean is null never match; when nothing matches customBusinessId the
        // view starts at position 0.
        val currentIndex =
            list.indexOfFirst { it.reloadingBean != null && it.reloadingBean!!.customBusinessId == customBusinessId }
        val finalIndex = if (currentIndex != -1) currentIndex else 0
        view.showReloadingItems(finalIndex, list, hasPrePage, hasNextPage, itemView)
    }
}
