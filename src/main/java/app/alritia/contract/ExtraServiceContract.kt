/*
 * MVP contract for an extra paid service. The presenter loads popups, guide data, membership, and
 * buy or unlock state, and the view receives each through its own callback. Task calls take a Long
 * id, except reportExtraService, which takes an Int.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import java.io.IOException

/**
 * 补充服务 MVP 契约
 */
class ExtraServiceContract {

    /**
     * Several callbacks share a bean type, such as onCheckMember and onMemberChecked, or
     * onBuyState and onBuyStateChanged. An implementation must tell them apart by the method
     * called, not by the payload.
     */
    interface ExtraServiceView : BaseView {
        fun onExtraServiceStart()
        fun onExtraServiceProgress(progress: Int)
        fun onExtraServiceDone()
        /**
         * The throws declaration makes Java callers catch or declare IOException and
         * NoSuchMethodException; Kotlin callers are not forced to.
         */
        @Throws(IOException::class, NoSuchMethodException::class)
        fun onExtraServiceError(msg: String)

        fun showExtraServiceVideo(bean: ChangeFaceVideoExtraServicePopupVideoBean)
        fun onCheckMember(bean: CheckMemberBean)
        fun onBuyState(state: ReloadingExtraServiceBuyStateBean)
        fun showExtraServicePopup(bean: ChangeFaceVideoExtraServicePopupVideoBean)
        fun showCallShowGuide(bean: CallShowAppGuideBean)
        fun onMemberChecked(bean: CheckMemberBean)
        fun onBuyStateChanged(state: ReloadingExtraServiceBuyStateBean)
        fun onUnlockState(state: ExtraServiceUnlockStateBean)
    }

    interface ExtraServicePresenter : Presenter2<ExtraServiceView> {
        fun loadExtraServicePopup()
        fun loadCallShowPopupVideo()
        fun loadExtraServiceState(taskId: Long)
        fun checkExtraService()
        fun reportExtraService(type: Long, msg: String?, taskId: Int)
        fun buyExtraService(taskId: Long)
        fun payExtraService()
        fun unlockExtraService()
        fun loadCallShowGuide()
    }
}
