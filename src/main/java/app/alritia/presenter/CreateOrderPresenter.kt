/*
 * Creates an order for a page name. It shows a wait alert, posts a JSON request with the name as
 * its type field, and ties the subscription to the view's lifecycle owner through rxlife. It then
 * passes the parsed order bean to onOrderCreated after hideLoading.
 */
package app.alritia.presenter

import rxhttp.wrapper.param.RxHttp
import app.member.contract.CreateOrderContract
import app.mvp.BasePresenter
import com.elvivan.module.alritia.bean.AlriTiaOrderBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject

class CreateOrderPresenter @Inject constructor() : BasePresenter<CreateOrderContract.CreateOrderView>(), CreateOrderContract.CreateOrderPresenter {
    override fun createOrder(pageName: String?) {
        view.showAlert("请稍后", false)
        val request = RxHttp.postJson("/index/order/createRingbackMusicOrder").add("type", pageName)
        val observable = request.toObservableResponse<AlriTiaOrderBean>(javaTypeOf<AlriTiaOrderBean>())
        observable.life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.onOrderCreated(it)
        }, {

            // The error itself is dropped; the view gets null and must treat it as a failed order.
            view.hideLoading()
            view.onOrderCreated(null)
        })
    }
}
