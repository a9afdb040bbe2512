/*
 * Loads popup data for a type. A wait alert is shown and a JSON request is posted, with the
 * subscription bound to the view's lifecycle owner. The view then receives the parsed bean, or
 * null on any error, through onOpenPopLoaded, with hideLoading called first on both paths.
 */
package app.alritia.presenter

import rxhttp.wrapper.param.RxHttp
import app.member.contract.OpenPopContract
import app.mvp.BasePresenter
import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject

class OpenPopPresenter @Inject constructor() : BasePresenter<OpenPopContract.OpenPopView>(), OpenPopContract.OpenPopPresenter {
    override fun loadOpenPop(type: Int) {
        view.showAlert("请稍后", false)
        val request = RxHttp.postJson("/index/member/ringbackMusicCorrelationPopup").add("type", type)
        val observable = request.toObservableResponse<AlriTiaOpenPopBean>(javaTypeOf<AlriTiaOpenPopBean>())
        observable.life(view.lifecycleOwner).subscribe({
            view.hideLoading()
            view.onOpenPopLoaded(it)
        }, {

            // Null here is the only sign that the request or parsing failed.
            view.hideLoading()
            view.onOpenPopLoaded(null)
        })
    }
}
