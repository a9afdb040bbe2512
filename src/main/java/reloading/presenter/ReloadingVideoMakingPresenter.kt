/*
 * Queries the server for a face task's result by task id. The response is an encoded string, which
 * is decoded with ReversedTextCodec, parsed by Gson into a ChangeFaceSuccessBean and passed to
 * onChangeFaceSuccess.
 */
package reloading.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.alritia.contract.ChangeFaceResultContract
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import http.request.HttpApi
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class ReloadingVideoMakingPresenter @Inject constructor() :
    BasePresenter<ChangeFaceResultContract.ChangeFaceResultView>(), ChangeFaceResultContract.ChangeFaceResultPresenter {

    override fun loadChangeFaceResult(taskId: Long) {
        val apiSingle = HttpApi.postForm("/index/face/queryFaceTask")
            .add("task_id", taskId)
            .toObservableResponse<String>()
        // The subscription ends with the view's lifecycle owner. Failures reach onChangeFaceError
        // as a code from ApiErrorMapper, not as a message.
        apiSingle.life(view.lifecycleOwner).subscribe({
            val decodeReversed = ReversedTextCodec.decodeReversed(it!!)
            val bean = GsonUtils.fromJson<ChangeFaceSuccessBean>(
                decodeReversed, ChangeFaceBeanTypeToken().type
            )
            view.onChangeFaceSuccess(bean)
        }, {
            view.onChangeFaceError(ApiErrorMapper.toErrorCode(it))
        })
    }

    /**
     * Supplies ChangeFaceSuccessBean as a Type for GsonUtils.fromJson.
     */
    class ChangeFaceBeanTypeToken : TypeToken<ChangeFaceSuccessBean>()
}
