/*
 * Sends a form POST for the banners of advertise position 11 after showing a wait message, and on
 * either outcome hides loading before passing the banner bean or the mapped error to the view.
 */
package app.mine.presenter

import app.feature.BannerContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.common.bean.BannerBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import rxhttp.wrapper.param.toObservableResponse

/**
 * 横幅展示
 */
class BannerPresenter @Inject constructor() : BasePresenter<BannerContract.BannerView>(), BannerContract.BannerPresenter {

    override fun loadBanners() {
        mView.showInfo("请稍后")
        // The subscription is tied to the view's lifecycle owner through rxlife.
        HttpApi.postForm("/index/member/advertisePublic")
            .add("advertise_position_id",11)
            .toObservableResponse<BannerBean>()
            .life(mView.lifecycleOwner).subscribe({
                mView.hideLoading()
                mView.showBanner(it)
            },{
                mView.hideLoading()
                mView.showError(ApiErrorMapper.map(it))
            })
    }
}
