/*
 * Loads the user's collection list and collection previews from the server for a detail view. Both
 * requests return an EncodeDataBean whose data string goes through
 * ReversedTextCodec.decodeReversed and is then parsed by Gson into a ReloadingBean list.
 * loadDetailPage wraps one page in a BasePagingBean for the view. onDetailItemClick fetches
 * preview items and passes them to showPreviewWithAds, which wraps them, may insert type -2
 * placeholder entries based on MMKV settings, and picks a start index before calling
 * showDetailItems. Every subscription is bound to the view's lifecycle owner.
 */
package app.mine.presenter

import android.view.View
import app.feature.ReloadingDetailContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import http.request.toObservableResponse
import me.charity.core.base.mvp.BasePagingBean
import javax.inject.Inject

class CallShowMyCollectionListPresenter @Inject constructor() :
    BasePresenter<ReloadingDetailContract.ReloadingDetailView>(), ReloadingDetailContract.ReloadingDetailPresenter {

    /**
     * Requests a fixed page size of 30. On any request failure the view receives null, so
     * showDetailPage must treat null as a failure, not as an empty page.
     */
    override fun loadDetailPage(page: Int) {
        HttpApi.postForm("/index/callshow/CollectionList")
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                val reloadingBeanLists = GsonUtils.fromJson<List<ReloadingBean>>(
                    ReversedTextCodec.decodeReversed(it.data),
                    object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                )

                val pagingBean = BasePagingBean<ReloadingBean>()
                pagingBean.data = reloadingBeanLists.toMutableList()
                // Copies the response's nothing flag into the paging bean unchanged.
                pagingBean.setNothing(it.nothing)

                view.showDetailPage(pagingBean)
            }, {
                view.showDetailPage(null)
            })
    }

    /**
     * The index argument is sent as the type field, and mediaId only chooses the starting item.
     * The loading message is hidden on both outcomes before results or an error are shown.
     */
    override fun onDetailItemClick(id: Long, mediaId: Long, index: Int, itemView: View) {
        this.view.showInfo("请稍后")

        HttpApi.postForm("/index/callshow/collectionVideoPreviewPage")
            .add("collection_id", id)
            .add("type", index)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(this.view.lifecycleOwner)
            .subscribe({
                this.view.hideLoading()

                val reloadingBeanLists = GsonUtils.fromJson<List<ReloadingBean>>(
                    ReversedTextCodec.decodeReversed(it.data),
                    object : com.google.gson.reflect.TypeToken<List<ReloadingBean>>() {}.type
                )

                showPreviewWithAds(mediaId, reloadingBeanLists, it.hasprepage, it.hasnextpage, itemView)
            }, {
                this.view.hideLoading()

                this.view.showError(ApiErrorMapper.getErrorMessage(it))
            })
    }

    private fun showPreviewWithAds(
        mediaId: Long,
        videoList: List<ReloadingBean>,
        isPrevPage: Boolean,
        isNextPage: Boolean,
        view: View
    ) {
        val useShowList = ArrayList<ReloadingMultitypeBean>()
        videoList.forEach {
            useShowList.add(ReloadingMultitypeBean(it))
        }

        // Insert placeholder items (type -2) at the configured start position, then once per configured interval
        if (MMKVUtil.isAdInsertEnabled() && useShowList.isNotEmpty() && MMKVUtil.adPosition() < useShowList.size - 1) {
            useShowList.add(MMKVUtil.adPosition(), ReloadingMultitypeBean(-2))
            var notVideos = MMKVUtil.adPosition() + MMKVUtil.adInterval()

            // The range end is read once, so items inserted inside the loop don't extend it.
            // Example: 10 videos, position 2, interval 3. The first placeholder goes at 2 (size
            // 11), and the loop over 2 until 11 then inserts at 5 and 8. The next target, 11, lies
            // outside the range.
            for (i in MMKVUtil.adPosition() until useShowList.size) {
                if (i == notVideos) {
                    useShowList.add(i, ReloadingMultitypeBean(-2))

                    notVideos = i + MMKVUtil.adInterval()
                }
            }
        }

        // Start at the item matching mediaId, or at the first item if there is none
        var showCur = 0
        // Only entries whose reloadingBean has a customBusinessId equal to mediaId can match. A
        // result of -1 falls back to index 0.
        showCur = useShowList
            .indexOfFirst { it.reloadingBean?.customBusinessId == mediaId }
            .takeIf { it != -1 } ?: 0

        this.view.showDetailItems(showCur, useShowList, isPrevPage, isNextPage, view)
    }

}
