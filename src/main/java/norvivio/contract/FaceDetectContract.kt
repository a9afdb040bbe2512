/*
 * Declares the presenter and view pair for face detection, with requests going from view to
 * presenter and results coming back through the view's show methods, keyed by a string and a
 * styleId.
 */
package norvivio.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean

class FaceDetectContract {

    interface FaceDetectPresenter : Presenter2<FaceDetectView> {
        fun detectFace(detectKey: String?)
        fun submitFaceDetect(styleId: String?, key: String, bean: FaceKeyPointsBean)
    }

    interface FaceDetectView : BaseView {
        /**
         * The bean is nullable here, unlike in showFaceDetectResult, so implementations must
         * handle a missing set of points.
         */
        fun showFaceDetectPoints(key: String, bean: FaceKeyPointsBean?)
        fun showFaceDetectResult(styleId: String?, key: String, bean: FaceKeyPointsBean)
    }

}
