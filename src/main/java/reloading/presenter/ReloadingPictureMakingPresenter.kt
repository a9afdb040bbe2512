/*
 * Posts a task id to the painting progress endpoint and passes the parsed task result to the
 * effect picture view, with the request bound to the view's lifecycle owner.
 */
package reloading.presenter

import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.rxjava.rxlife.life
import app.alritia.contract.EffectPictureContract
import di.AutoInject
import http.request.HttpApi
import app.mvp.BasePresenter
import rxhttp.wrapper.utils.javaTypeOf

class ReloadingPictureMakingPresenter @AutoInject constructor() : BasePresenter<EffectPictureContract.EffectPictureView>(), EffectPictureContract.EffectPicturePresenter {

    override fun submitEffectPicture(taskId: String) {
        HttpApi.postForm("/index/Painting_make/getPaintingProgress")
            .add("data", taskId)
            .toObservableResponse<EffectPictureTaskResultBean>(javaTypeOf<EffectPictureTaskResultBean>())
            .life(view.lifecycleOwner)
            .subscribe({
                view.onEffectPictureResult(it)
            }, {
                // Failures reach the view as a null result, so the view must treat null as the
                // error case.
                view.onEffectPictureResult(null)
            })
    }
}
