/*
 * The view shows the style list, the task start, result checks and failures. The presenter loads
 * styles, makes a video from a local path with trim bounds, style and gender, and queries one task
 * per call. queryResult is called again while onMakeResult reports status 1.
 */
package app.valvirio.contract

import app.mvp.BaseView
import com.elvivan.module.valvirio.bean.AidmStyleBean

/**
 * Making an AI anime video: the clipped video is uploaded and handed to the server with the chosen
 * style and gender (painting_new/animation_painting); the making screen then asks for the task's
 * result (painting_new/get_image_reulst) until it is done.
 */
interface ValviRioCreationContract {
    interface View : BaseView {
        /** The styles to choose from (painting_new/animation_top_list). */
        fun onStylesLoaded(styles: List<AidmStyleBean>)

        /** The server took the task: taskId is its id. */
        fun onMakeStarted(taskId: String, videoUrl: String)

        /** status 1: still being made; 2: done (video is the result); 3: failed. */
        fun onMakeResult(status: Int, video: String?)

        fun onMakeFailed(msg: String?)
    }

    interface Presenter {
        fun loadStyles()
        fun makeVideo(videoPath: String, startTrim: Long, endTrim: Long, styleId: Long, sex: Int)
        fun queryResult(taskId: String)
    }
}
