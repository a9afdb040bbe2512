/*
 * MVP contract for showing a face-swap result. The presenter loads a result by task id, and the
 * view gets either a success bean or an integer error code.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

/**
 * 换脸结果 MVP 契约
 */
class ChangeFaceResultContract {

    interface ChangeFaceResultView : BaseView {
        fun onChangeFaceSuccess(bean: ChangeFaceSuccessBean)
        fun onChangeFaceError(code: Int)
    }

    interface ChangeFaceResultPresenter : Presenter2<ChangeFaceResultView> {
        fun loadChangeFaceResult(taskId: Long)
    }
}
