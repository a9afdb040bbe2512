/*
 * Contract for a change-face task flow, with the presenter bound to its view through Presenter2.
 * The view takes task details, which may be null, and result files, and it can reset.
 */
package app.feature

import android.app.Activity
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File

class ChangeFaceTaskContract {
    interface ChangeFaceTaskView : BaseView {
        /**
         * Implementers must expose their Activity as a read-only property.
         */
        val activity: Activity
        fun showTaskDetails(task: ChangeFaceTaskBean?)
        fun showTaskResult(file: File)
        fun resetTask()
        fun uploadTaskFile(uploadKey: String?, file: File)
    }

    interface ChangeFaceTaskPresenter : Presenter2<ChangeFaceTaskView> {
        /**
         * Here taskId is a Long, while submitTask takes it as a String.
         */
        fun saveTaskFile(file: File?, taskId: Long)
        fun loadTask()
        fun onTaskFileSelected(file: File?)
        fun submitTask(taskId: String, taskExt: String, file: File)
    }
}
