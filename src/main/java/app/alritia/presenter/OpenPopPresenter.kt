package app.alritia.presenter

import EEywPEw5wP.jP5HyHH_2
import app.member.contract.OpenPopContract
import app.mvp.BasePresenter
import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean
import com.rxjava.rxlife.H5y5E0y_2
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject

class OpenPopPresenter @Inject constructor() : BasePresenter<OpenPopContract.OpenPopView>(), OpenPopContract.OpenPopPresenter {
    override fun loadOpenPop(type: Int) {
        view.showAlert("请稍后", false)
        // The Int type is sent as the "type" request parameter unchanged.
        val request = jP5HyHH_2.wP5wj("/index/member/ringbackMusicCorrelationPopup").EjHyPEw5("type", type)
        val observable = request.E5jHPEEE<AlriTiaOpenPopBean>(javaTypeOf<AlriTiaOpenPopBean>())
        H5y5E0y_2.Ew5HP(observable, view.lifecycleOwner).j5EwHH0Pw({
            view.hideLoading()
            view.onOpenPopLoaded(it)
        }, {

            view.hideLoading()
            view.onOpenPopLoaded(null)
        })
    }
}
