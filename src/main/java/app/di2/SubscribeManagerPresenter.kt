/*
 * Presenter that fetches a WebsiteConfigBean from the refund-status endpoint and passes it to the
 * attached view. loadWebsiteConfig shows a waiting message, issues the GET and binds the
 * subscription to the view's lifecycle owner through rxlife. Both the success and failure branches
 * hide loading before showing either the config or an error message.
 */
package app.di2

import app.config3.WebsiteConfigContract.WebsiteConfigPresenter
import app.config3.WebsiteConfigContract.WebsiteConfigView
import app.mvp.BasePresenter
import app.network.toMessage
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class SubscribeManagerPresenter @Inject constructor(): BasePresenter<WebsiteConfigView>(), WebsiteConfigPresenter {

    override fun loadWebsiteConfig() {
        view.showInfo("请稍后")
        RxHttp.get("/index/help/getRefundStatus")
            .toObservableResponse<WebsiteConfigBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.apply {
                    hideLoading()
                    showWebsiteConfig(it)
                }
            }, {
                // toMessage turns the throwable into display text for the view.
                view.apply {
                    hideLoading()
                    showError(it.toMessage())
                }
            })

    }
}
