/*
 * Contract for a user profile covering user info, partner level, team and profit, with an empty
 * state and a code-copy action.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.PartnerProfitBean
import com.elvivan.module.function.bean.PartnerTeamBean

class UserProfileContract {
    interface UserProfileView : BaseView {
        fun showUserInfo(userInfo: UserInfoBean)
        /**
         * The level arrives as a plain Int, with no bean attached.
         */
        fun showPartnerLevel(level: Int)
        fun showPartnerEmpty()
        fun showPartnerTeam(partnerTeam: PartnerTeamBean)
        fun showPartnerProfit(partnerProfit: PartnerProfitBean)
    }

    interface UserProfilePresenter : Presenter2<UserProfileView> {
        fun loadUserInfo()
        fun loadPartnerTeam()
        fun loadPartnerProfit(page: Int)
        /**
         * The code may be null, so an implementation must handle a missing value.
         */
        fun copyPartnerCode(partnerCode: String?)
        fun loadPartnerPage(page: Int)
    }
}
