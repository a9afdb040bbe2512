/*
 * Declares the unlock screen's view and presenter. The view receives service details or a cancel
 * callback.
 */
package app.contract

import app.mvp.BaseView
import com.elvivan.module.function.bean.UnlockExtraServiceBean

class UnlockContract {
    interface View : BaseView {
        /** 显示解锁信息 */
        fun showUnlockService(item: UnlockExtraServiceBean?)

        /**
         * This is the only View callback that carries no data.
         */
        fun onUnlockCancelled()
    }

    /**
     * None of its three calls takes an argument.
     */
    interface Presenter : app.mvp.Presenter2<UnlockContract.View> {
        /** 加载解锁信息 */
        fun loadUnlockInfo()

        /** 解锁功能 */
        fun unlockService()

        /** 恢复购买 */
        fun restorePurchase()
    }
}
