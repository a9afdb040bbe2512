/*
 * Fetches two lists for the call-show screen and hands each straight to the bound view. Both
 * requests are tied to the view's lifecycle owner before subscribing, and a failure is only
 * printed, so the view keeps whatever it showed before.
 */
package callshow.presenter

import app.mvp.BasePresenter
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import contract.CallShowContract
import di.Inject

class CallShowPresenter @Inject constructor() : BasePresenter<CallShowContract.CallShowActivityViewInvoker>(),
    CallShowContract.Presenter {

    /**
     * GET request with type 7; the view receives the parsed list as is, with no filtering or empty
     * check.
     */
    override fun getReloadingSpecialList() {
        // bind the request to the view's lifecycle before subscribing
        (
            HttpApi.get("/index/callshow/collectionBannerList")
                .param("type", 7)
                .asList(ReloadingSpecialBean::class.java)).life(view.lifecycleOwner
        ).subscribe({ beans ->
            view.showReloadingSpecialList(beans)
        }, { e ->
            e.printStackTrace()
        })
    }

    /**
     * Same pattern as getReloadingSpecialList, but sent as a form POST to the category endpoint.
     */
    override fun getReloadingTabList() {
        // bind the request to the view's lifecycle before subscribing
        (
            HttpApi.postForm("/index/callshow/getCategoryList")
                .param("type", 7)
                .asList(ReloadingTabBean::class.java)).life(view.lifecycleOwner
        ).subscribe({ beans ->
            view.showReloadingTabList(beans)
        }, { e ->
            e.printStackTrace()
        })
    }
}
