/*
 * The making page calls checkTaskStatus again and again. Each reply comes back through
 * onChangeFaceSuccess, where an empty video means polling goes on, or through onChangeFaceFail.
 */
package contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

/** The call-show making page: polls the face task until its video is ready. */
class CallShowMakingContract {
    interface View : BaseView {
        /** The task's state; an empty video means it is still running. */
        fun onChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean)

        /** The query failed; -2 means the face swap itself failed. */
        fun onChangeFaceFail(failCode: Int)
    }

    interface Presenter : Presenter2<View> {
        fun checkTaskStatus(taskId: String?)
    }
}
