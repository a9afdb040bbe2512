/*
 * Pairs the call-show home view with a presenter that loads its collection list and its tab list.
 * Each get… request is answered by the matching show… call, and both calls receive mutable lists.
 */
package contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

/** The call-show home: its collections (banners) and its category tabs. */
class CallShowContract {
    interface CallShowActivityViewInvoker : BaseView {
        fun showReloadingSpecialList(reloadingSpecialBeanList: MutableList<ReloadingSpecialBean>)

        fun showReloadingTabList(reloadingTabBeanList: MutableList<ReloadingTabBean>)
    }

    interface Presenter : Presenter2<CallShowActivityViewInvoker> {
        fun getReloadingSpecialList()

        fun getReloadingTabList()
    }
}
