/*
 * Equity contract, where the presenter loads by Long id and checks or submits codes, and the view
 * shows EquityInfoBean.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.EquityInfoBean

class EquityInfoContract {
    interface EquityInfoView : BaseView {
        fun showEquityInfo(details: EquityInfoBean)
        fun hideEquityDialog()
    }

    interface EquityInfoPresenter : Presenter2<EquityInfoView> {
        fun loadEquityList(userId: Long)
        /**
         * Here the code may be null, whereas submitEquityCode requires a non-null code.
         */
        fun checkEquityCode(code: String?)
        fun loadEquityInfo(equityId: Long)
        fun submitEquityCode(code: String, quantity: String?)
    }
}
