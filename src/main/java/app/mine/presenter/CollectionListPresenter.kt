/*
 * Loads the collection list page by page and, when an item is clicked, loads a preview list to
 * show around that item. Both requests get an EncodeDataBean whose data string is decoded by
 * ReversedTextCodec and parsed by Gson into ReloadingBean items. The paged path wraps these items
 * in a BasePagingBean with the server's nothing flag. The click path passes them to
 * buildAndShowList, which wraps each item, may insert type -2 placeholder rows based on MMKVUtil
 * settings, and picks the starting row. Each request is bound to the view's lifecycle owner.
 */
package app.mine.presenter

import android.view.View
import app.feature.ReloadingGridContract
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
import http.request.HttpApi
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.toObservableResponse

/**
 * Presenter：我的收藏列表。
 */
class CollectionListPresenter @Inject constructor() : BasePresenter<ReloadingGridContract.ReloadingGridView>(), ReloadingGridContract.ReloadingGridPresenter {

    /**
     * pageId is matched against each item's customBusinessId to choose the row shown first, and
     * clickView is passed to the view unchanged.
     */
    fun buildAndShowList(
        pageId: Long,
        data: List<ReloadingBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        clickView: View
    ) {

        val listData: MutableList<ReloadingMultitypeBean> = ArrayList<ReloadingMultitypeBean>()
        for (datum in data) {
            listData.add(ReloadingMultitypeBean(datum))
        }
        // 按配置的起始位置和间隔插入占位项（类型 -2）
        if (MMKVUtil.isAdInsertEnabled()) {
            if (listData.isNotEmpty()) {
                // Placeholders go at index defaultAdPosition, then after every
                // adInterval rows. For example, 5 items with start 1 and gap 3 put
                // placeholders at 1 and 4, giving 7 rows.
                if (MMKVUtil.defaultAdPosition < listData.size - 1) {
                    listData.add(MMKVUtil.defaultAdPosition, ReloadingMultitypeBean(-2))
                    var index = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                    // The range end is read once, after the first insert, so inserts made inside
                    // the loop do not extend it. Each insert shifts later items right, and index
                    // moves adInterval rows past the new placeholder.
                    for (i in MMKVUtil.defaultAdPosition until listData.size) {
                        if (i == index) {
                            listData.add(i, ReloadingMultitypeBean(-2))
                            index = MMKVUtil.adInterval + i
                        }
                    }
                }
            }
        }
        var position = listData.indexOfFirst { it.reloadingBean != null && it.reloadingBean!!.customBusinessId == pageId }
        // Placeholder rows have no reloadingBean, so they are never matched. When nothing matches,
        // the view starts at row 0.
        if (position == -1) {
            position = 0
        }
        mView.showReloadingItems(position, listData, hasPrePage, hasNextPage, clickView)
    }

    override fun onReloadingItemClick(pageId: Long, customBusinessId: Long, itemView: View) {
        mView.showInfo("请稍后")
        HttpApi.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", pageId)
            .add("type", 3)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(mView.lifecycleOwner)
            .subscribe({
                mView.hideLoading()
                val reloadingBeanLists: List<ReloadingBean> = GsonUtils.fromJson(
                    ReversedTextCodec.decodeReversed(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                // The clicked item's customBusinessId, not pageId, selects the starting row, and
                // the server's previous-page and next-page flags are passed along.
                buildAndShowList(customBusinessId, reloadingBeanLists, it.hasprepage, it.hasnextpage, itemView)
            }, {
                mView.hideLoading()
                mView.showError(ApiErrorMapper.map(it))
            })
    }

    override fun loadReloadingItems(page: Int) {
        HttpApi.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 3)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(mView.lifecycleOwner)
            .subscribe({
                val reloadingBeanLists: List<ReloadingBean> = GsonUtils.fromJson(
                    ReversedTextCodec.decodeReversed(it.data),
                    object : TypeToken<List<ReloadingBean>>() {}.type
                )
                val reloadingGridBeanPageBean = BasePagingBean<ReloadingBean>()
                reloadingGridBeanPageBean.data = reloadingBeanLists.toMutableList()
                reloadingGridBeanPageBean.nothing = it.nothing
                mView.showReloadingPage(reloadingGridBeanPageBean)
            }, {
                // On failure the view gets a null page rather than an error message.
                mView.showReloadingPage(null)
            })
    }
}
