package app.alritia.presenter

import EEywPEw5wP.jP5HyHH_2
import app.member.contract.CreateOrderContract
import app.mvp.BasePresenter
import com.elvivan.module.alritia.bean.AlriTiaOrderBean
import com.rxjava.rxlife.H5y5E0y_2
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject

class CreateOrderPresenter @Inject constructor() : BasePresenter<CreateOrderContract.CreateOrderView>(), CreateOrderContract.CreateOrderPresenter {
    override fun createOrder(pageName: String?) {
        view.showAlert("请稍后", false)
        // The nullable pageName is sent as the "type" parameter, so a null page name reaches the
        // request as-is.
        val request = jP5HyHH_2.wP5wj("/index/order/createRingbackMusicOrder").EjHyPEw5("type", pageName)
        val observable = request.E5jHPEEE<AlriTiaOrderBean>(javaTypeOf<AlriTiaOrderBean>())
        H5y5E0y_2.Ew5HP(observable, view.lifecycleOwner).j5EwHH0Pw({
            view.hideLoading()
            view.onOrderCreated(it)
        }, {

            view.hideLoading()
            view.onOrderCreated(null)
        })
    }
}
