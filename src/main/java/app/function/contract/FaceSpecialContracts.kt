/*
 * Three presenter loads pair with three view callbacks: loadHotSearch feeds showHotSearch,
 * loadCategoryTabs feeds showTabs and loadBannerList feeds showSpecialList.
 */
package app.function.contract

import app.mvp.BaseView
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

/**
 * The effect-avatar page's contract: hot searches, category tabs and the special (collection)
 * banners, each load paired with the view method that shows it.
 */
class FaceSpecialContracts {

    interface View2 : BaseView {
        fun showHotSearch(hotSearchList: List<HotSearchBean>)
        fun showTabs(slidingTabBeanList: List<ReloadingTabBean>)
        fun showSpecialList(reloadingSpecialBeanList: List<ReloadingSpecialBean>)
    }

    /**
     * The supertype is written fully qualified because this nested interface's own name,
     * Presenter2, would otherwise shadow app.mvp.Presenter2.
     */
    interface Presenter2 : app.mvp.Presenter2<View2> {
        fun loadHotSearch()
        fun loadCategoryTabs()
        fun loadBannerList()
    }
}
