/*
 * MVP contract for a membership check. The view gets start, done, error code, result bean and
 * dialog text callbacks, and the presenter can also report a nullable channel.
 */
package app.alritia.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CheckMemberBean

class MemberCheckContract {
    interface MemberCheckView : BaseView {
        fun onMemberCheckStart()
        fun onMemberCheckDone()
        fun onMemberCheckError(code: Int)
        fun onMemberChecked(bean: CheckMemberBean)
        fun onMemberDialog(title: String, message: String)
    }

    interface MemberCheckPresenter : Presenter2<MemberCheckView> {
        fun checkMember()
        fun reportMemberCheck(channel: String?)
    }
}
