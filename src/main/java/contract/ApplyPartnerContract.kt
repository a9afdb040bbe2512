/*
 * Partner application: the view hears only of a successful submit, and any of the three fields may
 * be null.
 */
package contract

import app.mvp.BaseView
import app.mvp.Presenter2

/** 合作申请：姓名、电话与补充信息交给服务器，成功后页面关闭。 */
class ApplyPartnerContract {
    interface View : BaseView {
        fun onSubmitSuccess()
    }

    interface Presenter : Presenter2<View> {
        fun submit(name: String?, phone: String?, content: String?)
    }
}
