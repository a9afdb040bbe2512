/*
 * Declares the presenter and view pair for face key points, where the presenter saves, loads and
 * releases points per styleId and the view shows points, hair styles, or points tied to a style.
 */
package norvivio.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean

class FaceKeyPointsContract {

    interface FaceKeyPointsPresenter : Presenter2<FaceKeyPointsView> {
        fun saveFaceKeyPoints(styleId: String?, key: String, bean: FaceKeyPointsBean)
        fun loadFaceKeyPoints(styleId: String?)
        /**
         * Takes no arguments, so it acts on whatever key-point state the presenter itself holds.
         */
        fun releaseFaceKeyPoints()
    }

    interface FaceKeyPointsView : BaseView {
        fun showFaceKeyPoints(key: String, bean: FaceKeyPointsBean?)
        fun showHairStyles(styles: List<HairStyleBean>)
        fun showFaceKeyPointsForStyle(styleId: String?, key: String, bean: FaceKeyPointsBean)
    }

}
