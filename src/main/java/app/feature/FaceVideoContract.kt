/*
 * Contract for loading video tutorials by page, in which the view receives a paging bean that may
 * be null.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.ReloadingBean
import me.charity.core.base.mvp.BasePagingBean

class FaceVideoContract {
    interface FaceVideoView : BaseView {
        fun showTutorialPage(tutorials: BasePagingBean<ReloadingBean>?)
    }

    interface FaceVideoPresenter : Presenter2<FaceVideoView> {
        fun loadTutorialPage(page: Int)
    }
}
