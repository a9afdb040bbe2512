/*
 * Loads one page of push notification entries, 30 per page, and passes the paged result to the
 * view, with the request bound to the view's lifecycle.
 */
package app.mine.presenter

import app.feature.NotifyPopContract
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class NotifyPopListPresenter @Inject constructor() : BasePresenter<NotifyPopContract.NotifyPopView>(), NotifyPopContract.NotifyPopPresenter {
    override fun loadNotifyPopPage(page: Int) {
        RxHttp.postForm("/index/push/pushNotifyList").add("page", page)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(NotifyPopDetailsBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showNotifyPopList(it)
            }, {
                // Any failure reaches the view as null, so the view must treat null as a failed
                // load.
                view.showNotifyPopList(null)
            })
    }
}
