/*
 * Reduced contract that has one website-config load method and one view method taking the config
 * bean.
 */
package app.config3

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.function.bean.WebsiteConfigBean

class WebsiteConfigContract {
    interface WebsiteConfigView : BaseView {
        fun showWebsiteConfig(config: WebsiteConfigBean)
    }

    interface WebsiteConfigPresenter : Presenter2<WebsiteConfigView> {
        fun loadWebsiteConfig()
    }
}
