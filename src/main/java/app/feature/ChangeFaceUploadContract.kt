/*
 * Contract for uploading change-face tasks. Its view declares the same members as
 * ChangeFaceTaskView, but it is a separate type. Its presenter adds two operations: a batch submit
 * and a positional chunk upload.
 */
package app.feature

import android.app.Activity
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File

class ChangeFaceUploadContract {
    interface ChangeFaceUploadView : BaseView {
        val activity: Activity
        fun showTaskDetails(task: ChangeFaceTaskBean?)
        fun showTaskResult(file: File)
        fun resetTask()
        fun uploadTaskFile(uploadKey: String?, file: File)
    }

    interface ChangeFaceUploadPresenter : Presenter2<ChangeFaceUploadView> {
        /**
         * Ids and exts come as two separate mutable lists, and both expireTime and confirmId may
         * be null.
         */
        fun submitTaskBatch(taskIds: MutableList<String>, taskExts: MutableList<String>, expireTime: String?, confirmId: String?)
        /**
         * Takes an Int position and a file that may be null, and receives the task id as a Long.
         */
        fun uploadTaskChunk(position: Int, file: File?, taskId: Long)
        fun loadTask()
        fun onTaskFileSelected(file: File?)
        fun submitTask(taskId: String, taskExt: String, file: File)
    }
}
