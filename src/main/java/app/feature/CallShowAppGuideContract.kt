/*
 * Contract for an app guide, where the presenter loads without arguments and the view receives a
 * non-null CallShowAppGuideBean.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CallShowAppGuideBean

class CallShowAppGuideContract {
    interface CallShowAppGuideView : BaseView {
        fun showAppGuide(appGuide: CallShowAppGuideBean)
    }

    interface CallShowAppGuidePresenter : Presenter2<CallShowAppGuideView> {
        fun loadAppGuide()
    }
}
