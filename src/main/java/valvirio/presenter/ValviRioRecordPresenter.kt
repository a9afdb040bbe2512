/*
 * Presenter that calls three form-POST endpoints for a record screen and passes the results to its
 * view. Each request is bound to the view's scope provider, so its subscription ends with that
 * scope.
 */
package valvirio.presenter

import valvirio.contract.ValviRioRecordContract.ValviRioRecordView
import valvirio.contract.ValviRioRecordContract.RecordPresenter
import app.mvp.BasePresenter
import com.elvivan.module.valvirio.bean.ValviRioServerRecordBean
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class ValviRioRecordPresenter @Inject constructor() : BasePresenter<ValviRioRecordView>(), RecordPresenter {
    
    
    override fun updateStatus(state: Int) {
        // Posts the new state and sends the response code to the view, while failures are ignored.
        RxHttp.postForm("/index/painting_new/painting_animation_update")
                .add("state", state)
                .toObservableResponse<Int>()
                .life(view.scopeProvider())
                .subscribe({ code -> view.showUpdateStatus(code) }, {})
        
    }
    
    override fun findMineStatus() {
        // The loading indicator is hidden on both the success and the error path.
        view.showLoading("")
        RxHttp.postForm("/index/painting_new/painting_animation_find")
                .toObservableResponse<Int>()
                .life(view.scopeProvider())
                .subscribe(Consumer {
                    view.hideLoading()
                    view.showMineStatus(it)
                }, Consumer {
                    view.hideLoading()
                })
        
    }
    
    
    /**
     * Requests one page of 30 records, so the paging result goes to showRecords and any error
     * calls showError without details.
     */
    override fun loadRecords(page: Int) {
        RxHttp.postForm("/index/painting_new/painting_animation_list")
                .add("page", page)
                .add("limit", 30)
                .toObservableResponseBasePagingBean(ValviRioServerRecordBean::class.java)
                .life(view.scopeProvider())
                .subscribe({ pagingBean -> view.showRecords(pagingBean) }
                ) { throwable -> view.showError() }
    }
}
