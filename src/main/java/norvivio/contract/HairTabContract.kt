/*
 * Declares the presenter and view pair that loads hair style tabs and hands the resulting list to
 * the view.
 */
package norvivio.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.norvivio.bean.HairStyleTabBean

class HairTabContract {

    interface HairTabPresenter : Presenter2<HairTabView> {
        fun loadHairStyleTabs()
    }

    interface HairTabView : BaseView {
        fun showHairStyleTabs(tabs: List<HairStyleTabBean>)
    }

}
