/*
 * Declares the presenter and view pair for hair styles, with the presenter fetching single styles,
 * paged lists by category, or styles by key, and the view showing pages, errors and membership
 * checks.
 */
package norvivio.contract

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import me.charity.core.base.mvp.BasePagingBean

class HairStyleContract {

    interface HairStylePresenter : Presenter2<HairStyleView> {
        fun fetchHairStyle(id: String)
        fun loadHairStylePage(categoryId: Long, page: Int)
        fun loadHairStyles(key: String?)
    }

    interface HairStyleView : BaseView {
        /**
         * The page is nullable, so the view must handle a missing page.
         */
        fun showHairStylePage(pagingBean: BasePagingBean<HairStyleBean>?)
        fun showErrorMessage(msg: String?)
        fun showCheckMember(bean: CheckMemberBean)
    }

}
