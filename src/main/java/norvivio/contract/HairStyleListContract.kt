/*
 * Declares the presenter and view pair for a hair style list loaded by category id, where picking
 * an item passes the bean and its list position.
 */
package norvivio.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.norvivio.bean.HairStyleBean

class HairStyleListContract {

    interface HairStyleListPresenter : Presenter2<HairStyleListView> {
        fun loadHairStyleList(categoryId: Long)
        fun selectHairStyle(bean: HairStyleBean, position: Int)
    }

    interface HairStyleListView : BaseView {
        fun showHairStyleList(styles: List<HairStyleBean>)
        /**
         * The key may be null, while the bean and position identify the chosen row.
         */
        fun showHairStyleItem(key: String?, bean: HairStyleBean, pos: Int)
    }

}
