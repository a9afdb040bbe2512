/*
 * Pairs a presenter that checks membership for an id and an int type with a view callback that
 * receives the CheckMemberBean together with a type.
 */
package norvivio.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CheckMemberBean

class CheckMemberContract {

    interface CheckMemberPresenter : Presenter2<CheckMemberView> {
        fun checkMember(id: String, type: Int)
    }

    interface CheckMemberView : BaseView {
        fun showCheckResult(bean: CheckMemberBean, type: Int)
    }

}
