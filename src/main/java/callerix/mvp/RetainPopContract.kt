package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.photo.bean.CalleRixRetainPopBean

/**
 * Contract of the portrait confirm page: the member popup's data, and a picked photo uploaded and
 * (optionally) checked for a face.
 */
class RetainPopContract {

    interface RetainPopView : BaseView {
        fun showRetainPopup(bean: CalleRixRetainPopBean?)
        fun showResult(url: String, path: String, flag: Boolean)
        fun showDetectError()
    }

    interface RetainPopPresenter : Presenter2<RetainPopView> {
        fun loadRetainPopup()
        fun uploadImage(imageDesPath: String, detect: Boolean, flag: Boolean)
    }
}
