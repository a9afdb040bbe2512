/*
 * Contract for team pages, where the view receives paged team info, which may be null, and share
 * info tagged with an Int type.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import me.charity.core.base.mvp.BasePagingBean

class TeamInfoContract {
    interface TeamInfoView : BaseView {
        fun showTeamPage(teams: BasePagingBean<MyTeamInfoBean>?)
        fun showShareInfo(type: Int, share: ShareInfoBean)
    }

    interface TeamInfoPresenter : Presenter2<TeamInfoView> {
        /**
         * Takes three Int parameters: teamId, page and memberId.
         */
        fun loadTeamMemberDetail(teamId: Int, page: Int, memberId: Int)
        fun loadTeamPage(page: Int)
    }
}
