/*
 * Popup contract: the presenter takes an action with confirmed and autoDismiss flags plus a
 * confirm call, and the view shows a bean or a text-and-button popup, or dismisses it.
 */
package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.photo.bean.CalleRixRetainPopBean

class RetainPopContractAlt {

    interface RetainPopAltView : BaseView {
        fun showRetainPop(bean: CalleRixRetainPopBean?)
        fun showPopup(retainText: String, buttonText: String, autoDismiss: Boolean)
        fun dismissPop()
    }

    interface RetainPopAltPresenter : Presenter2<RetainPopAltView> {
        fun onAction(action: String, confirmed: Boolean, autoDismiss: Boolean)
        fun onConfirm()
    }
}
