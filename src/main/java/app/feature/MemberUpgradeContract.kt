/*
 * Contract for a member upgrade, with Long-keyed status and detail loads plus a confirmation hook
 * that takes no arguments.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.function.bean.MemberUpgradeRetainBean

class MemberUpgradeContract {
    interface MemberUpgradeView : BaseView {
        fun showUpgradeRetain(retainInfo: MemberUpgradeRetainBean?)
        fun showUpgradeDetails(upgradeInfo: MemberUpgradeDetailsBean?)
        /**
         * This is a separate empty-state callback, distinct from passing null to
         * showUpgradeDetails.
         */
        fun showUpgradeEmpty()
    }

    interface MemberUpgradePresenter : Presenter2<MemberUpgradeView> {
        fun loadUpgradeRetain()
        fun loadUpgradeStatus(userId: Long)
        fun loadUpgradeDetails(userId: Long)
        fun onUpgradeConfirmed()
    }
}
