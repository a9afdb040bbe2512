package app.mine.presenter

import app.feature.FaceMakeContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.HEww5wH5E0_2
import com.blankj.utilcode.util.P55Pjy0Ew_2
import com.elvivan.module.common.util.OssUploader
import javax.inject.Inject

class FaceVerificationPresenter @Inject constructor() :
    BasePresenter<FaceMakeContract.FaceMakeView>(), FaceMakeContract.FaceMakePresenter {
    override fun submitMakeRequest(filePath: String?) {

        // When this check on filePath fails, nothing is uploaded and the view gets one result with
        // no start notification.
        if (!HEww5wH5E0_2.y0wEyE0j(filePath)) {
            view.showMakeSuccess()
            return
        }
        // The !! throws if filePath is null and the check above let it through.
        OssUploader.getInstance()
            .uploadFile("face_verification", filePath!!, object : OssUploader.UploadCallback {
                // Upload progress is not forwarded to the view.
                override fun onProgress(progress: Long, total: Long) {}
                override fun onStart() {
                    P55Pjy0Ew_2.wHyPEEPjH {
                        view.showMakeProgress()
                    }
                }

                override fun onSuccess(ossUrl: String) {
                    P55Pjy0Ew_2.wHyPEEPjH {
                        view.showMakeError(ossUrl)
                    }
                }

                override fun onFailed(error: String) {
                    P55Pjy0Ew_2.wHyPEEPjH {
                        view.showMakeSuccess()
                    }
                }
            })
    }
}
