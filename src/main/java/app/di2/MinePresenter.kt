/*
 * Presenter for the "我的" screen that turns each contract call into one RxHttp request and hands
 * the parsed result to the matching AppConfigView method. Each request is tied to
 * view.lifecycleOwner with life, so its callbacks stop when that owner ends. Most calls show the
 * "请稍后" prompt first and call hideLoading in both callbacks; the banner and member-info loads show
 * no prompt. Errors are turned into text by ApiErrorMapper.map, except in the version check. The
 * only state used is the view, and the calls do not depend on each other.
 */
package app.di2

import app.config3.AppConfigContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.blankj.utilcode.util.AppUtils
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * "我的"页面 Presenter
 * 负责处理"我的"页面相关的请求
 */
class MinePresenter @Inject constructor() : BasePresenter<AppConfigContract.AppConfigView>(),
    AppConfigContract.AppConfigPresenter {
    /**
     * 注销账号
     */
    override fun loadUserInfo() {
        view.showInfo("请稍后")
        // Posts a form with no fields, and the String body is ignored; a success tells the view to
        // show its empty state.
        RxHttp.postForm("/index/member/cancelAccount")
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe(
                { _ ->
                    view.hideLoading()
                    view.showEmptyState()
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }

    /**
     * 加载"我的"页面 Banner 列表
     */
    override fun loadAppVersion() {
        // Shows no prompt and never calls hideLoading; the list is parsed item by item as
        // BannerBean.
        RxHttp.get("/index/memberupgradethree/myselfBannerNew")
            .toObservableResponseList(BannerBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(
                { banners ->
                    view.showBanners(banners)
                },
                { throwable ->
                    view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }

    /**
     * 加载会员信息
     */
    override fun loadShareInfo() {
        // Runs silently like the banner load, so on failure only the mapped error text reaches the
        // view.
        RxHttp.get("/index/member/getMemberSpecial")
            .toObservableResponse<UserInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { userInfo ->
                    view.showUserInfo(userInfo)
                },
                { throwable ->
                    view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }

    /**
     * 加载分享信息（注册码）
     */
    override fun loadTeamPage(position: Int) {
        view.showInfo("请稍后")
        // The position argument is not sent to the server; it is handed back unchanged with the
        // result, so the view knows which entry asked.
        RxHttp.get("/index/member/h5RegisterCode")
            .toObservableResponse<ShareInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.showShareInfo(position, data)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }

    /**
     * 检查版本更新
     */
    override fun loadBanners() {
        view.showInfo("请稍后")
        // Sends the installed version name, platform "Android" and is_home 0 so the server can
        // compare versions.
        RxHttp.postForm("/index/version/checkVersion")
            .add("version", AppUtils.getAppVersionName())
            .add("platform", "Android")
            .add("is_home", 0)
            .toObservableResponse<AppVersionBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.showAppVersion(data)
                },
                { _ ->
                    view.hideLoading()
                    // Any failure, whether from the network or the server, shows this fixed
                    // "已经最新版本" text instead of a mapped error.
                    view.showError("已经最新版本")
                }
            )
    }

    override fun loadWebsiteConfig() {
        view.showInfo("请稍后")
        // This call, the sub-order call and the help call all parse into WebsiteConfigBean but go
        // to different view methods.
        RxHttp.get("/index/help/getRefundStatus")
            .toObservableResponse<WebsiteConfigBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.showWebsiteConfigDetail(data)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }

    // 只有 enabled 为 true 时才显示加载提示和错误信息
    override fun setWebsiteConfigEnabled(enabled: Boolean) {
        if (enabled) view.showInfo("请稍后")
        RxHttp.get("/index/help/getSubOrderInfo")
            .toObservableResponse<WebsiteConfigBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    // enabled is passed on so the view can tell which kind of call produced this
                    // status.
                    view.showWebsiteConfigStatus(enabled, data)
                },
                { throwable ->
                    view.hideLoading()
                    // With enabled false, a failure still calls hideLoading but shows nothing to
                    // the user.
                    if (enabled) view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }

    override fun loadShareConfig() {
        view.showInfo("请稍后")
        // Same prompt, hide and error flow as the refund-status call, but the result goes to
        // showWebsiteConfig.
        RxHttp.get("/index/help/getHelp")
            .toObservableResponse<WebsiteConfigBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data ->
                    view.hideLoading()
                    view.showWebsiteConfig(data)
                },
                { throwable ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.map(throwable))
                }
            )
    }
}
