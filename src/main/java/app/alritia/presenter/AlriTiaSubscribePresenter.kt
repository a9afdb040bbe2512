/*
 * Backs a subscribe screen with three form POSTs to the Ringbackmusic endpoints. queryOrderStatus
 * pushes the parsed AlriTiaOpenStatusBean, or null on failure, to the view. The other two calls
 * only report to the server and drop their results. queryOrderStatus and recordUserOperation read
 * view, so they need an attached view.
 */
package app.alritia.presenter

import app.mvp.BasePresenter
import app.property.JsonTypes
import app.alritia.contract.AlriTiaSubscribeContract
import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import kotlin.jvm.internal.Reflection

class AlriTiaSubscribePresenter @Inject constructor() : BasePresenter<AlriTiaSubscribeContract.View>(),AlriTiaSubscribeContract.Presenter {

    override fun queryOrderStatus(orderNo: String?) {
        // The alert is shown with false as its second argument; in this method hideLoading is
        // called only in the error branch.
        view.showAlert("请稍后",false)
        HttpApi.postForm("/index/Ringbackmusic/getOrderStatus")
            .add("order_no",orderNo)
            .toObservableResponse<AlriTiaOpenStatusBean>(JsonTypes.toJavaType(Reflection.typeOf(AlriTiaOpenStatusBean::class.java)))
            .life(view.lifecycleOwner)
            .subscribe({ view.showOrderStatus(it) },{
                // Any failure, such as a network or parse error, ends the wait and sends null, so
                // showOrderStatus must accept a null bean.
                view.hideLoading()
                view.showOrderStatus(null)
            })
    }

    override fun reportSubscribeSuccess() {
        // Both callbacks are empty, and this chain has no life() binding, so it is not tied to the
        // view's lifecycle.
        HttpApi.postForm("/index/Ringbackmusic/updateSubSuccess")
            .toObservableResponse<String>(JsonTypes.toJavaType(Reflection.typeOf(String::class.java)))
            .subscribe({ }, { })
    }

    override fun recordUserOperation(
        loginType: Int,
        subscribeBeforePage: String?,
        subscribeBeforeFunction: String?,
        orderNo: String?
    ) {
        // Each field is added as given, nulls included; the response and any error are discarded.
        HttpApi.postForm("/index/Ringbackmusic/addUserOperatingRecord")
            .add("login_type",loginType)
            .add("subscribe_before_page",subscribeBeforePage)
            .add("subscribe_before_function",subscribeBeforeFunction)
            .add("subscribe_after_use_function",subscribeBeforeFunction)
            .add("order_no",orderNo)
            .toObservableResponse<String>(JsonTypes.toJavaType(Reflection.typeOf(String::class.java)))
            .life(view.lifecycleOwner)
            .subscribe({ }, { })
    }


}
