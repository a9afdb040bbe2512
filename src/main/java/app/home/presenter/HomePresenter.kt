/*
 * Loads home-screen data from the server and hands each result to the bound `HomeView`. Each
 * method sends one request through `HttpApi` and ties the `Observable` to the view's lifecycle
 * owner with `life`. Success goes to a matching view callback. Failures become a displayable error
 * through `ApiErrorMapper`, except in `checkVersion`, which shows a fixed toast instead. Methods
 * that open with `showInfo` call `hideLoading` in both the success and error paths.
 */
package app.home.presenter

import com.blankj.utilcode.util.AppUtils
import com.bralevex.action.bean.HomeMultiStyleBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.rxjava.rxlife.life
import contract.HomeContract
import http.request.HttpApi
import inject.Inject
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.param.toObservableResponse

class HomePresenter @Inject constructor() : BasePresenter<HomeContract.HomeView>(), HomeContract.HomePresenterApi {
    override fun loadBanners() {
        // The banners are decoded with `toObservableList`, so each element is parsed as a
        // `BannerBean`. No loading message is shown for this call.
        HttpApi.get("/index/memberupgradenew/getBannerList")
            .toObservableList(BannerBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list -> view.setBannerData(list) }, { error -> view.showError(ApiErrorMapper.map(error)) })
    }

    override fun loadWallpaperPopup() {
        view.showInfo("请稍后")
        HttpApi.get("/index/face/wallpaperPopup")
            .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { bean ->
                    view.hideLoading()
                    view.onChangeFaceVideoLoaded(bean)
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(error))
                },
            )
    }

    override fun checkVersion() {
        view.showInfo("请稍后")
        // Posts a form with the app's version name, the fixed platform value and `is_home` set to
        // 0. The parsed `AppVersionBean` goes to `showAppUpdate`.
        HttpApi.postForm("/index/version/checkVersion")
            .add("version", AppUtils.getAppVersionName())
            .add("platform", "Android")
            .add("is_home", 0)
            .toObservableResponse<AppVersionBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { version ->
                    view.hideLoading()
                    view.showAppUpdate(version)
                    view.showToast("暂不支持该功能，请尝试升级到最新版本")
                },
                {
                    // The error itself is not used here. Only `hideLoading` and the fixed toast
                    // run, so no mapped error reaches the view.
                    view.hideLoading()
                    view.showToast("暂不支持该功能，请尝试升级到最新版本")
                },
            )
    }

    override fun checkExtraServiceUnlock(index: Int) {
        view.showInfo("请稍后")
        HttpApi.get("/index/face/checkPurchasedPackage")
            .toObservableResponse<ExtraServiceUnlockStateBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { state ->
                    view.hideLoading()
                    view.onExtraServiceUnlockState(state)
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(error))
                },
            )
    }

    override fun loadHomeLayout() {
        HttpApi.get("/index/layout/getLayout")
            .toObservableResponse<HomeMultiStyleBean>()
            .life(view.lifecycleOwner)
            .subscribe({ layout -> view.onHomeStyleLoaded(layout) }, { error -> view.showError(ApiErrorMapper.map(error)) })
    }
}
