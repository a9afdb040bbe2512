/*
 * Contract for a manage entrance, where the presenter loads without arguments and the view
 * receives a non-null CallShowManageEntranceBean.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.CallShowManageEntranceBean

class CallShowManageContract {
    interface CallShowManageView : BaseView {
        fun showManageEntrance(entrance: CallShowManageEntranceBean)
    }

    interface CallShowManagePresenter : Presenter2<CallShowManageView> {
        fun loadManageEntrance()
    }
}
