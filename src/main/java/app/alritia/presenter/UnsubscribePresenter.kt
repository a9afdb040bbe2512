/*
 * Sends an unsubscribe request with no parameters after showing a wait alert. On success or error
 * it calls hideLoading and then onUnsubscribeDone, so the view gets the same callback either way.
 */
package app.alritia.presenter

import rxhttp.wrapper.param.RxHttp
import app.member.contract.UnsubscribeContract
import app.mvp.BasePresenter
import com.rxjava.rxlife.life
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject

class UnsubscribePresenter @Inject constructor() : BasePresenter<UnsubscribeContract.UnsubscribeView>(), UnsubscribeContract.UnsubscribePresenter {
    override fun unsubscribe() {
        view.showAlert("请稍后", false)
        val request = RxHttp.postBody("/index/Ringbackmusic/updateSubStatus")
        val observable = request.toObservableResponse<String>(javaTypeOf<String>())
        // The String response is not read; only completion is reported.
        observable.life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.onUnsubscribeDone()
        }, {
            view.hideLoading()
            view.onUnsubscribeDone()
        })
    }
}
