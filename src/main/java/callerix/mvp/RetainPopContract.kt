package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.photo.bean.CalleRixRetainPopBean

/**
 * Contract for the retain popup: the view shows or dismisses it, while the presenter handles
 * actions and confirmation.
 */
class RetainPopContract {

    interface RetainPopView : BaseView {
        fun showRetainPop(bean: CalleRixRetainPopBean?)
        fun showPopup(retainText: String, buttonText: String, autoDismiss: Boolean)
        fun dismissPop()
    }

    interface RetainPopPresenter : Presenter2<RetainPopView> {
        fun onAction(action: String, confirmed: Boolean, autoDismiss: Boolean)
        fun onConfirm()
    }
}
