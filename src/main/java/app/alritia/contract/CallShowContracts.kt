/*
 * Declares the call-show page contract: View2 extends BaseView with display callbacks the page
 * reacts to, and Presenter2 extends app.mvp.Presenter2 bound to this View2 and exposes loading and
 * search requests.
 */
package app.alritia.contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.CallShowAppGuideBean

/**
 * 来电秀页的 [Presenter2]/[View2] 契约。
 */
class CallShowContracts {

    interface View2 : BaseView {
        fun showCallShowList()

        fun showEmpty()

        fun hideLoading3()

        fun setStatus(status: Int)

        fun showGuide(data: CallShowAppGuideBean)

        fun showFinished()
    }

    interface Presenter2 : app.mvp.Presenter2<View2> {
        fun loadCallShowDetail(albumId: Long)

        fun hideLoading3()

        fun loadPage(albumId: Long)

        fun searchCallShow(orderId: Long, keyword: String)
    }
}
