/*
 * MVP contract for running a reloading task: creating it, uploading and saving files, handling
 * chunks, querying state and saving the result. The view is told of start, pause, resume, failure,
 * progress, and uploaded or saved files. The view also exposes getActivity, so the presenter can
 * reach an Activity for work that needs one.
 */
package app.alritia.contract

import android.app.Activity
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import java.io.File

class ReloadingTaskContract {
    interface ReloadingTaskPresenter : Presenter2<ReloadingTaskView> {
        /**
         * uploadTaskChunk, cancelTaskChunk and queryTaskState each take a task id plus index and
         * count values. The argument order differs: cancelTaskChunk puts size before index and
         * count.
         */
        fun uploadTaskChunk(taskId: Long, index: Int, count: Int, size: Long, type: Int)

        fun loadSpecialPreviewPage(type: Int, cid: Long, state: Int, id: Long)

        fun resetRetryTotalCount()

        fun createTask(name: String?, id: Long, type: Int)

        fun saveTaskResult(taskId: Long, file: File?)

        fun cancelTaskChunk(taskId: Long, size: Long, index: Int, count: Int)

        fun saveTaskFile(taskId: Long, index: Int, file: File)

        fun uploadTaskFile(file: File?)

        fun queryTaskState(taskId: Long, index: Int, count: Int)

        fun uploadTaskWithName(name: String, path: String, file: File)

        fun submitTaskParams(type: Int, names: List<String>, urls: List<String>, title: String?, extra: String?)

        fun retryTaskUpload(file: File?, taskId: Long)

        fun onReloadingItem(position: Int, bean: ReloadingBean)

        fun loadTask()
    }

    interface ReloadingTaskView : BaseView {
        fun onTaskStarted(message: String)

        /**
         * The throws declaration makes Java callers handle NoSuchMethodException; Kotlin callers
         * are not forced to.
         */
        @Throws(NoSuchMethodException::class)
        fun onCheckMember(bean: CheckMemberBean)

        fun showLoading(msg: String)

        fun onTaskPaused()

        fun onTaskResumed()

        fun onTaskFailed(message: String?)

        fun onChangeFaceTask(bean: ChangeFaceTaskBean?)

        fun onFileUploaded(url: String?, file: File)

        fun getActivity(): Activity

        fun onFileSaved(file: File)

        fun onProgress(progress: Int)

        fun showReloadingList(list: MutableList<ReloadingMultitypeBean>?, refresh: Boolean, hasMore: Boolean)
    }
}
