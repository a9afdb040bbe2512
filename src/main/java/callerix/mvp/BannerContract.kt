/*
 * Pairs a view that shows one banner bean with a presenter exposing a single load call.
 */
package callerix.mvp

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.photo.bean.CalleRixBannerBean

class BannerContract {

    interface BannerView : BaseView {
        fun showBanners(banners: CalleRixBannerBean)
    }

    interface BannerPresenter : Presenter2<BannerView> {
        fun loadBanners()
    }
}
