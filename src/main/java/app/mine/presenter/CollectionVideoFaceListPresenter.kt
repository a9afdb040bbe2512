/*
 * Loads a paged collection list and a preview list for a tapped item from form-posted endpoints,
 * and hands both to the PaymentView. Each response's data field is decoded with
 * ReversedTextCodec.decodeReversed and then parsed into ReloadingBean lists. loadPaymentPage asks
 * for page pageNum with 30 rows and reports null to the view on failure. onPaymentItemClick
 * fetches the preview list and passes it to populateMultitypeList, which wraps each bean, may
 * splice in type -2 marker items from MMKVUtil settings, and picks the starting position. Both
 * requests are tied to the view's lifecycle owner, and every view call is made from the subscribe
 * callbacks.
 */
package app.mine.presenter

import android.view.View
import app.feature.PaymentContract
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
import java.lang.reflect.Type
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.utils.javaTypeOf

class CollectionVideoFaceListPresenter @Inject constructor() :
    BasePresenter<PaymentContract.PaymentView>(), PaymentContract.PaymentPresenter {

    override fun loadPaymentPage(pageNum: Int) {
        HttpApi.postForm("/index/memberupgrade/collectionListnew")
            .add("type", 1)
            .add("page", pageNum)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            // 绑定生命周期
            .life(view.getLifecycleOwner())
            .subscribe({ encodeBean ->
                val str = ReversedTextCodec.decodeReversed(encodeBean.getData())
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ReloadingBean objects instead of untyped maps.
                val type: Type = object : TypeToken<List<ReloadingBean>>() {}.getType()
                val dataList: List<ReloadingBean> = GsonUtils.fromJson(str, type)
                val pagingList = BasePagingBean<ReloadingBean>()
                pagingList.setData(dataList.toMutableList())
                // The nothing flag is copied from the response envelope as it stands, not worked
                // out from the size of dataList.
                pagingList.setNothing(encodeBean.getNothing())
                view.showPaymentPage(pagingList)
            }, {
                // Failures reach the view only as a null page, and the throwable itself is
                // dropped.
                view.showPaymentPage(null)
            })
    }

    /**
     * reloadingId chooses which list is previewed, customBusinessId only picks the item selected
     * at first, and itemView is passed through to the view unchanged.
     */
    override fun onPaymentItemClick(
        reloadingId: Long,
        customBusinessId: Long,
        itemView: View
    ) {
        view.showInfo("请稍后")
        HttpApi.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .add("id", reloadingId)
            .add("type", 1)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(javaTypeOf<EncodeDataBean>())
            // 绑定生命周期
            .life(view.getLifecycleOwner())
            .subscribe({ encodeBean ->
                view.hideLoading()
                val str = ReversedTextCodec.decodeReversed(encodeBean.getData())
                val type: Type = object : TypeToken<List<ReloadingBean>>() {}.getType()
                val dataList: List<ReloadingBean> = GsonUtils.fromJson(str, type)
                // The envelope's previous-page and next-page flags are passed along with the list.
                populateMultitypeList(
                    customBusinessId,
                    dataList,
                    encodeBean.getHasprepage(),
                    encodeBean.getHasnextpage(),
                    itemView
                )
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toErrorMessage(throwable))
            })
    }

    fun populateMultitypeList(
        customBusinessId: Long,
        dataList: List<ReloadingBean>,
        hasprepage: Boolean,
        hasnextpage: Boolean,
        itemView: View
    ) {
        val items: MutableList<ReloadingMultitypeBean> = ArrayList()
        for (reloadingBea in dataList) {
            val reloadingMultitypeBean = ReloadingMultitypeBean(reloadingBea)
            items.add(reloadingMultitypeBean)
        }
        // Insert type -2 items at the configured start position, then every configured interval
        if (MMKVUtil.isAdInsertEnabled() && !items.isEmpty()) {
            val mmkvUtil = MMKVUtil
            // Markers are inserted only when the start position lies before the last item. For
            // example, with 5 items a start of 4 inserts nothing.
            if (mmkvUtil.defaultAdPosition < items.size - 1) {
                items.add(
                    mmkvUtil.defaultAdPosition,
                    ReloadingMultitypeBean(-2)
                )
                // The range end is read once, after the first insert, so later inserts make the
                // list longer without extending the loop. Example: 10 items, position 2, interval
                // 3. The first insert leaves 11 items and the loop covers 2..10. Markers land at
                // 2, 5 and 8, and index 11 is never reached.
                var index = mmkvUtil.defaultAdPosition + mmkvUtil.adInterval
                for (j in mmkvUtil.defaultAdPosition until items.size) {
                    if (j == index) {
                        items.add(j, ReloadingMultitypeBean(-2))
                        index += MMKVUtil.adInterval
                    }
                }
            }
        }
        // Finds the first item whose wrapped bean has the requested customBusinessId. Items with a
        // null bean are skipped, and if nothing matches the position stays at 0.
        var selectedPosition = 0
        var i = 0
        while (true) {
            if (i >= items.size) {
                i = -1
                break
            }
            if (items[i].reloadingBean != null && (items[i].reloadingBean!!.getCustomBusinessId() == customBusinessId)) {
                break
            }
            i++
        }
        if (i != -1) {
            selectedPosition = i
        }
        view.showPaymentItems(selectedPosition, items, hasprepage, hasnextpage, itemView)
    }
}
