/*
 * Fetches the call-show guide data with one GET request and hands the parsed CallShowAppGuideBean
 * to the CallShowAppGuideView, bound to the view's lifecycle owner. The view shows an alert before
 * the request, and hideLoading runs on both success and failure, so the alert is cleared whichever
 * way the call ends.
 */
package app.mine.presenter

import app.feature.CallShowAppGuideContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import rxhttp.wrapper.utils.javaTypeOf

class MyCallShowPreviewPresenter@Inject constructor() :
    BasePresenter<CallShowAppGuideContract.CallShowAppGuideView>(), CallShowAppGuideContract.CallShowAppGuidePresenter {
    override fun loadAppGuide() {
        view.showAlert("请稍后", false)
        HttpApi.get("/index/callshow/tutorialVideoAndApk")
            .toObservableResponse<CallShowAppGuideBean>(javaTypeOf<CallShowAppGuideBean>())
            // 绑定生命周期
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.hideLoading()
                view.showAppGuide(bean)
            }, { throwable ->
                view.hideLoading()
                // ApiErrorMapper turns the throwable into display text.
                view.showError(ApiErrorMapper.toErrorMessage(throwable))
            })
    }

}
