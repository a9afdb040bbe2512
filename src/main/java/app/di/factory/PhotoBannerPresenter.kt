/*
 * Requests the photo album banner data once and passes the view either the parsed banner bean or a
 * message mapped from the error, with the request tied to the view's lifecycle owner.
 */
package app.di.factory

import callerix.mvp.BannerContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.photo.bean.CalleRixBannerBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject

/**
 * AI 写真 Banner Presenter。
 */
class PhotoBannerPresenter @Inject constructor() :
    BasePresenter<BannerContract.BannerView>(),
    BannerContract.BannerPresenter {

    override fun loadBanners() {
        HttpApi.get("/index/Photoalbum/index")
            .toObservable(CalleRixBannerBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(
                { view.showBanners(it) },
                { view.showError(ApiErrorMapper.mapError(it)) },
            )
    }
}
