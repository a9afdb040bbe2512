package contract

import android.app.Activity
import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import java.io.File

/**
 * The call-show preview: pages of call shows, collecting, the face picked for a custom call show,
 * purchase and member checks, the face tasks, and the download of a call-show video to set.
 */
class CallShowPreviewContract {
    interface CallShowView : BaseView {
        /** A page before or after the shown ones; null when loading failed. */
        fun onPageData(data: List<ReloadingMultitypeBean>?, hasPrevious: Boolean, hasNext: Boolean)

        fun onAppGuideLoaded(callShowAppGuideBean: CallShowAppGuideBean)

        /** The face passed the person check. */
        fun onFaceFileReplaced(selectedFile: File)

        /** The face image passed the compliance check ([nails]: the server's reply). */
        fun onFaceFileUpdated(nails: String?, selectedFile: File)

        /** The face task made on the server; null when none was made. */
        fun onChangeFaceTaskReady(changeFaceTaskBean: ChangeFaceTaskBean?)

        fun getActivity(): Activity

        fun onBuyStateLoaded(buyStateBean: ReloadingExtraServiceBuyStateBean)

        /** The collected state of the item at [position] changed. */
        fun onItemStateChanged(position: Int)

        fun onCheckMember(checkMemberBean: CheckMemberBean)

        /** The download of the call-show video started. */
        fun onDataRequestFinished()

        fun onProgress(progress: Int)

        fun onVideoDownloaded()

        fun onCallShowSetFailed()
    }

    interface Presenter : Presenter2<CallShowView> {
        fun loadVideoPageList(type: Int, id: Long, status: Int, page: Long)

        fun resetRetryTotalCount()

        fun loadDownloadGuide()

        fun loadVideoPreviewList(cid: Long, type: Int, status: Int)

        fun verifyFace(bizToken: String, imageData: String, faceFile: File)

        fun checkFaceImage(image: File?)

        fun checkPurchased(id: Long)

        fun uploadFaceVideo(image: File?, id: Long)

        fun toggleCollection(position: Int, reloadingBean: ReloadingBean)

        fun loadVideoPreviewListById(cid: Long, id: Long, status: Int)

        fun setFaceData(faceFileList: List<String>, faceIdList: List<String>, projectId: String?, modelId: String?)

        fun checkMembership()

        fun downloadVideo(requestId: Long, downloadUrl: String?)
    }
}
