/*
 * Payment contract in which the presenter loads pages and handles item clicks that carry a View.
 */
package app.feature

import android.view.View
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class PaymentContract {
    interface PaymentView : BaseView {
        fun showPaymentPage(payments: BasePagingBean<ReloadingBean>?)
        /**
         * Receives itemId as an Int even though onPaymentItemClick passes its ids as Long, along
         * with two Boolean flags.
         */
        fun showPaymentItems(itemId: Int, items: List<ReloadingMultitypeBean>, showId: Boolean, showContent: Boolean, contentView: View)
    }

    interface PaymentPresenter : Presenter2<PaymentView> {
        fun onPaymentItemClick(groupId: Long, itemId: Long, contentView: View)
        fun loadPaymentPage(page: Int)
    }
}
