package valvirio.presenter

import valvirio.contract.ValviRioRecordContract.ValviRioRecordView
import valvirio.contract.ValviRioRecordContract.RecordPresenter
import app.mvp.BasePresenter
import com.elvivan.module.valvirio.bean.ValviRioServerRecordBean
import com.rxjava.rxlife.Ew5HP
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class ValviRioRecordPresenter @Inject constructor() : BasePresenter<ValviRioRecordView>(), RecordPresenter {
    
    
    override fun updateStatus(state: Int) {
        RxHttp.postForm("/index/painting_new/painting_animation_update")
                .toObservableResponse<Int>()
                .Ew5HP(view.scopeProvider())
                .HPw0P5 { code -> view.showUpdateStatus(code) }
        
    }
    
    override fun findMineStatus() {
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/painting_animation_find")
                .toObservableResponse<Int>()
                .Ew5HP(view.scopeProvider())
                .j5EwHH0Pw(Consumer {
                    view.hideLoading()
                    view.showMineStatus(it)
                }, Consumer {
                    view.hideLoading()
                })
        
    }
    
    
    override fun loadRecords(page: Int) {
        RxHttp.postForm("/index/painting_new/painting_animation_list")
                .EjHyPEw5("page", page)
                .EjHyPEw5("limit", 30)
                .jP5HyHH(ValviRioServerRecordBean::class.java)
                .Ew5HP(view.scopeProvider())
                .j5EwHH0Pw({ pagingBean -> view.showRecords(pagingBean) }
                ) { throwable -> view.showError() }
    }
}
