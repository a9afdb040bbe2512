/*
 * Pairs a view receiving a non-null list of style tabs with a presenter exposing one load call.
 */
package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.photo.bean.CalleRixStyleTabBean

class StyleTabContract {

    interface StyleTabView : BaseView {
        fun showStyleTabs(tabs: List<CalleRixStyleTabBean>)
    }

    interface StyleTabPresenter : Presenter2<StyleTabView> {
        fun loadStyleTabs()
    }
}
