/*
 * Posts a video link and face image URL to the server as a form and reports the outcome to the
 * view: a waiting message while the request runs, a success toast, or a mapped error message.
 */
package app.mine.presenter

import app.feature.SetUpContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

/** Presenter that uploads a user video together with its face image. */
class SetUpPresenter @Inject constructor() :
    BasePresenter<SetUpContract.View>(),
    SetUpContract.Presenter {

    override fun uploadVideo(videoUrl: String, faceImageUrl: String) {
        view.showInfo("请稍后")
        RxHttp.postForm("/index/useruploadvideo/addUserVideo")
            .add("link", videoUrl)
            .add("face_url", faceImageUrl)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    // The loading indicator is hidden on both paths before the result is shown;
                    // the response body string is ignored.
                    view.hideLoading()
                    view.showToast("上传成功")
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(throwable))
                },
            )
    }
}
