/*
 * Face-making contract with a single submit call, which accepts a null taskId, and progress,
 * success and error view callbacks.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2

class FaceMakeContract {
    interface FaceMakeView : BaseView {
        fun showMakeProgress()
        fun showMakeSuccess()
        fun showMakeError(errorMsg: String)
    }

    interface FaceMakePresenter : Presenter2<FaceMakeView> {
        fun submitMakeRequest(taskId: String?)
    }
}
