/*
 * Pairs a view interface with a presenter interface for app configuration screens. Presenter2 is
 * given the view type as its argument, which binds the two. Every presenter method returns
 * nothing, while the view methods receive the share, user, version, website-config and banner
 * beans. The website config is delivered through three separate view methods.
 */
package app.config3

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.WebsiteConfigBean

class AppConfigContract {
    interface AppConfigView : BaseView {
        fun showShareInfo(type: Int, info: ShareInfoBean)
        fun showUserInfo(user: UserInfoBean)
        fun showAppVersion(version: AppVersionBean)
        fun showWebsiteConfig(config: WebsiteConfigBean)
        /**
         * Receives a Boolean together with the config, unlike showWebsiteConfig and
         * showWebsiteConfigDetail, which get the config alone.
         */
        fun showWebsiteConfigStatus(status: Boolean, config: WebsiteConfigBean)
        fun showWebsiteConfigDetail(config: WebsiteConfigBean)
        /**
         * Entries in the list may be null, so an implementation has to handle null elements.
         */
        fun showBanners(banners: List<BannerBean?>)
        fun showEmptyState()
    }

    interface AppConfigPresenter : Presenter2<AppConfigView> {
        fun loadWebsiteConfig()
        fun loadShareInfo()
        fun loadTeamPage(position: Int)
        fun loadBanners()
        fun loadAppVersion()
        fun loadShareConfig()
        fun setWebsiteConfigEnabled(enabled: Boolean)
        fun loadUserInfo()
    }
}
