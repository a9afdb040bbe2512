/*
 * Pairs a presenter that creates an order for a named page with a view that receives the order, or
 * null.
 */
package app.member.contract

import app.mvp.BaseView
import com.elvivan.module.alritia.bean.AlriTiaOrderBean

/**
 * 彩铃会员下单页契约。
 */
interface CreateOrderContract {
    interface CreateOrderView : BaseView {
        /** The created order, or null when order/createRingbackMusicOrder failed. */
        fun onOrderCreated(createOrderBean: AlriTiaOrderBean?)
    }

    interface CreateOrderPresenter {
        fun createOrder(pageName: String?)
    }
}
