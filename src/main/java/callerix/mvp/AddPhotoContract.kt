package callerix.mvp

import app.mvp.BaseView
import com.elvivan.module.photo.bean.CalleRixRetainPopBean

/** AI portrait "add photo" page: the member popup, and a picked face uploaded and checked. */
class AddPhotoContract {

    interface View : BaseView {
        /** The uploaded picture (url) passed the check; desSavePath is the local file. */
        fun onFaceImageChanged(path: String, desSavePath: String, needCopy: Boolean)
        fun onRetainPopLoaded(calleRixRetainPopBean: CalleRixRetainPopBean?)

        /** The picture did not pass the check. */
        fun onRetainPopCancel()

        // The presenter's names for the same calls.
        fun showRetainPop(bean: CalleRixRetainPopBean?) = onRetainPopLoaded(bean)
        fun showDetectionResult(imagePath: String, imageDesPath: String, isByCamera: Boolean) =
            onFaceImageChanged(imagePath, imageDesPath, isByCamera)
        fun showDetectionError() = onRetainPopCancel()
    }

    interface Presenter {
        fun requestRetainPop()
        fun uploadAndDetect(imageDesPath: String, isCheckImageDetection: Boolean, isByCamera: Boolean)

        // The page's names for the same requests.
        fun loadRetainPop() = requestRetainPop()
        fun uploadFaceImage(imageDesPath: String, isCheckImageDetection: Boolean, isByCamera: Boolean) =
            uploadAndDetect(imageDesPath, isCheckImageDetection, isByCamera)
    }
}
