/*
 * Pairs a records view with a presenter. The presenter loads pages of records, asks for the user's
 * making status and sends a status update. The view receives each result through its show methods
 * or showError.
 */
package valvirio.contract

import androidx.lifecycle.LifecycleOwner
import app.mvp.BaseView
import com.elvivan.module.valvirio.bean.ValviRioServerRecordBean
import me.charity.core.base.mvp.BasePagingBean

/** The AI anime records page: the user's videos (made and being made) and the making status. */
interface ValviRioRecordContract {
    interface ValviRioRecordView : BaseView {
        /**
         * By default returns the lifecycle owner that BaseView provides.
         */
        fun scopeProvider(): LifecycleOwner = getLifecycleOwner()
        fun showLoading(msg: String)
        fun showUpdateStatus(code: Int)

        /** status 0: a video is being made. */
        fun showMineStatus(status: Int)
        fun showRecords(pagingBean: BasePagingBean<ValviRioServerRecordBean>)

        /** The records could not be loaded. */
        fun showError()
    }

    interface RecordPresenter {
        fun updateStatus(state: Int)
        fun findMineStatus()
        fun loadRecords(page: Int)
    }
}
