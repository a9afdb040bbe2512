/*
 * Loads one page of purchased call-show videos for the view. The encoded data field of
 * EncodeDataBean is decoded with ReversedTextCodec.decodeReversed and parsed by Gson into
 * ReloadingBean items. The items are then wrapped, together with the response's nothing flag, in a
 * BasePagingBean.
 */
package app.mine.presenter

import app.feature.ReloadingHistoryContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 来电秀已购列表 P 层。
 */
class CallShowMyPurchaseListPresenter @Inject constructor() :
    BasePresenter<ReloadingHistoryContract.ReloadingHistoryView>(),
    ReloadingHistoryContract.ReloadingHistoryPresenter {

    override fun loadHistoryPage(page: Int) {
        RxHttp.postForm("/index/callshow/purchasedVideoList")
            .add("business_type", 5)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                // The TypeToken subclass carries List<ReloadingBean>, which erasure would
                // otherwise lose, so Gson builds ReloadingBean elements.
                val dataBeanList = GsonUtils.fromJson<List<ReloadingBean>>(
                    ReversedTextCodec.decodeReversed(it.data),
                    MyPurchaseListTypeToken().type
                )
                val pageBean = BasePagingBean<ReloadingBean>().apply {
                    data = dataBeanList.toMutableList()
                    nothing = it.nothing
                }
                view.showHistoryPage(pageBean)
            }, {
                // Failures reach the view as a null page, not as an error message.
                view.showHistoryPage(null)
            })
    }
}
