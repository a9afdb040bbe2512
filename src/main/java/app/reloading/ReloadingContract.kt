/*
 * Groups the reloading screen's view and presenter contracts: the view receives lists of tabs,
 * specials and hot searches.
 */
package app.reloading

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

class ReloadingContract {

    interface ReloadingView : BaseView {
        fun showTabs(tabs: List<ReloadingTabBean>)
        fun showSpecials(specials: List<ReloadingSpecialBean>)
        fun showHotSearches(hotSearches: List<HotSearchBean>)
    }

    /**
     * The presenter, bound to the view through Presenter2, has one load call per list.
     */
    interface ReloadingPresenter : Presenter2<ReloadingView> {
        fun loadTabs()
        fun loadSpecials()
        fun loadHotSearches()
    }
}
