package app.alritia.presenter

import EEywPEw5wP.jP5HyHH_2
import app.member.contract.UnsubscribeContract
import app.mvp.BasePresenter
import com.rxjava.rxlife.H5y5E0y_2
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject

/**
 * The presenter is created through the annotated no-argument constructor, and its view is supplied
 * through BasePresenter.
 */
class UnsubscribePresenter @Inject constructor() : BasePresenter<UnsubscribeContract.UnsubscribeView>(), UnsubscribeContract.UnsubscribePresenter {
    override fun unsubscribe() {
        // Both callbacks below hide the loading indicator and call onUnsubscribeDone, so the view
        // finishes the flow either way. The response body is never read.
        view.showAlert("请稍后", false)
        val request = jP5HyHH_2.HE55y0("/index/Ringbackmusic/updateSubStatus")
        val observable = request.E5jHPEEE<String>(javaTypeOf<String>())
        H5y5E0y_2.Ew5HP(observable, view.lifecycleOwner).j5EwHH0Pw({
            view.hideLoading()
            view.onUnsubscribeDone()
        }, {
            view.hideLoading()
            view.onUnsubscribeDone()
        })
    }
}
