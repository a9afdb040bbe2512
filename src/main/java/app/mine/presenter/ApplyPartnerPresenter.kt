/*
 * Checks the three partner-application fields in a fixed order and stops at the first empty one
 * with an error on the view. Once all three are present, it posts them as a form and sends the
 * result back to the view. Both outcomes call hideLoading before reporting, and the subscription
 * is tied to the view's lifecycle owner.
 */
package app.mine.presenter

import com.blankj.utilcode.util.StringUtils
import com.rxjava.rxlife.life
import contract.ApplyPartnerContract
import http.request.HttpApi
import inject.Inject
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.utils.javaTypeOf

class ApplyPartnerPresenter @Inject constructor() : BasePresenter<ApplyPartnerContract.View>(),
    ApplyPartnerContract.Presenter {
    override fun submit(name: String?, phone: String?, content: String?) {
        // Only the first missing field is reported. StringUtils.isEmpty treats null and an empty
        // string alike, so a value made only of whitespace passes.
        if (StringUtils.isEmpty(name)) {
            view.showError("请输入姓名")
            return
        }
        if (StringUtils.isEmpty(phone)) {
            view.showError("请输入联系电话")
            return
        }
        if (StringUtils.isEmpty(content)) {
            view.showError("请输入补充信息")
            return
        }
        view.showInfo("请稍后")
        val request = HttpApi.postForm("/index/member/applyPartner")
            .add("name", name)
            .add("phone", phone)
            .add("content", content)
        // With rxlife's life(), the subscription is disposed when the view's lifecycle ends, so
        // neither callback runs against a destroyed view.
        request.toObservableResponse<String>(javaTypeOf<String>())
            .life(view.lifecycleOwner)
            .subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })
    }

    /**
     * The response body is ignored, so any successful response counts as a completed submission.
     */
    private fun onSuccess(it: String) {
        view.hideLoading()
        view.onSubmitSuccess()
    }

    private fun onError(it: Throwable) {
        view.hideLoading()
        view.showError(ApiErrorMapper.errorMessage(it))
    }

}
