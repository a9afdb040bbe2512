/*
 * Fetches the call-show category entrance and hands it to the view. The String response is decoded
 * with ReversedTextCodec.decodeReversed before Gson turns it into CallShowManageEntranceBean, and
 * the view must be attached because both callbacks call into it.
 */
package app.mine.presenter

import app.feature.CallShowManageContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.function.bean.CallShowManageEntranceBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 来电秀管理 P 层。
 */
class CallShowManageEntrancePresenter @Inject constructor() :
    BasePresenter<CallShowManageContract.CallShowManageView>(),
    CallShowManageContract.CallShowManagePresenter {

    override fun loadManageEntrance() {
        view.showInfo("请稍后")
        RxHttp.get("/index/callshow/CallShowCategory")
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                val dataBean = GsonUtils.fromJson(
                    ReversedTextCodec.decodeReversed(it),
                    CallShowManageEntranceBean::class.java
                )
                view.showManageEntrance(dataBean)
            }, {
                view.hideLoading()
                // Errors are turned into display text by ApiErrorMapper instead of being shown
                // raw, and the loader is hidden on both paths so it does not stay on screen.
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }
}
