/*
 * Uploads a local file through OssUploader under the face_verification key and reports each upload
 * stage to the FaceMakeView. Every callback posts its view call through ThreadUtils.runOnUiThread,
 * so the view is always touched on the main thread.
 */
package app.mine.presenter

import app.feature.FaceMakeContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.OssUploader
import javax.inject.Inject

class FaceVerificationPresenter @Inject constructor() :
    BasePresenter<FaceMakeContract.FaceMakeView>(), FaceMakeContract.FaceMakePresenter {
    override fun submitMakeRequest(filePath: String?) {

        // The path is asserted non-null only after this existence check passes, and a missing file
        // returns before any upload starts.
        if (!FileUtils.isFileExists(filePath)) {
            view.showMakeSuccess()
            return
        }
        OssUploader.getInstance()
            .uploadFile("face_verification", filePath!!, object : OssUploader.UploadCallback {
                // Byte progress is ignored, so the view only gets a start signal.
                override fun onProgress(progress: Long, total: Long) {}
                override fun onStart() {
                    ThreadUtils.runOnUiThread {
                        view.showMakeProgress()
                    }
                }

                override fun onSuccess(ossUrl: String) {
                    ThreadUtils.runOnUiThread {
                        view.showMakeError(ossUrl)
                    }
                }

                override fun onFailed(error: String) {
                    ThreadUtils.runOnUiThread {
                        view.showMakeSuccess()
                    }
                }
            })
    }
}
