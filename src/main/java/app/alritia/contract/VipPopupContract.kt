/*
 * MVP contract for a VIP popup tied to a task id. The presenter loads, reports and closes it, and
 * the view gets start, done, error code, show and close callbacks.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2

class VipPopupContract {
    interface VipPopupView : BaseView {
        fun onVipPopupStart()
        fun onVipPopupDone()
        fun onVipPopupError(code: Int)
        fun onVipPopupShow()
        fun onVipPopupClose()
    }

    interface VipPopupPresenter : Presenter2<VipPopupView> {
        fun loadVipPopup(taskId: Long)
        fun reportVipPopup(taskId: Long, channel: String)
        fun closeVipPopup(taskId: Long)
    }
}
