/*
 * Declares the same view and presenter methods as ReloadingContract, but as distinct interface
 * types.
 */
package app.reloading

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

class ReloadingContractHolder {
    /**
     * A class implementing ReloadingView does not satisfy this interface, since Kotlin interfaces
     * are nominal.
     */
    interface ReloadingViewCopy : BaseView {
        fun showTabs(tabs: List<ReloadingTabBean>)
        fun showSpecials(specials: List<ReloadingSpecialBean>)
        fun showHotSearches(hotSearches: List<HotSearchBean>)
    }

    interface ReloadingPresenterCopy : Presenter2<ReloadingViewCopy> {
        fun loadTabs()
        fun loadSpecials()
        fun loadHotSearches()
    }
}
