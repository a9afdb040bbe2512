/*
 * Asks the server for the status of a face task by its id and reports the outcome to the view. A
 * successful response body is passed through ReversedTextCodec.decodeReversed and parsed by Gson
 * into a ChangeFaceSuccessBean for onChangeFaceSuccess. Any error is turned into an error code by
 * ApiErrorMapper and sent to onChangeFaceFail. The request is tied to the view's lifecycle owner
 * through rxlife.
 */
package callshow.presenter

import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.rxjava.rxlife.life
import contract.CallShowMakingContract as MakingContract
import http.request.HttpApi
import inject.Inject
import com.google.gson.reflect.TypeToken
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.utils.javaTypeOf

class CallShowMakingPresenter @Inject constructor() : BasePresenter<MakingContract.View>(), MakingContract.Presenter {
    override fun checkTaskStatus(taskId: String?) {
        HttpApi.postForm("/index/face/queryFaceTask")
            .add("task_id", taskId)
            .toObservableResponse<String>(javaTypeOf<String>())
            .life(view.lifecycleOwner)
            .subscribe({
                // The response is requested as a raw String so it can be decoded before Gson
                // parses it.
                val bean = GsonUtils.fromJson<ChangeFaceSuccessBean>(ReversedTextCodec.decodeReversed(it), object : TypeToken<ChangeFaceSuccessBean>() {}.type)
                view.onChangeFaceSuccess(bean)
            }, { tr ->
                val errorInfo = ApiErrorMapper.toErrorCode(tr)
                view.onChangeFaceFail(errorInfo)
            })
    }
}
