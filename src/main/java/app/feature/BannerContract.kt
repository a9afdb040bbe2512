/*
 * Banner contract in which the presenter's load returns nothing and the view receives one
 * BannerBean per call.
 */
package app.feature

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.BannerBean

class BannerContract {
    interface BannerView : BaseView {
        fun showBanner(banner: BannerBean)
    }

    interface BannerPresenter : Presenter2<BannerView> {
        fun loadBanners()
    }
}
