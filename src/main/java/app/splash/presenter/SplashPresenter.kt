/*
 * Runs the splash screen's login and startup flow. It fetches a device number if needed, then does
 * a guest, phone-code or one-click login, loads the app config and tells the view where to go
 * next. Each request is built with HttpApi, turned into an observable, bound to
 * view.lifecycleOwner with life, and its callbacks either call a view method or start the next
 * request. Steps share state through AppPreferences (deviceNo, userToken) and MMKVUtil (user info,
 * login type, config, login flag), so later requests read what earlier ones stored. The two config
 * loaders differ only in the final view call.
 */
package app.splash.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.network.AppPreferences
import contract.SplashContract
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.GuidePageBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

/**
 * Splash页 Presenter：手机号登录、一键登录、游客登录、引导页加载、开屏广告KPI上报。
 */
class SplashPresenter @Inject constructor() :
    BasePresenter<SplashContract.SplashView>(),SplashContract.Presenter2{

    //游客(设备号)登录
    /**
     * 游客登录
     * - 成功: 保存用户信息 → 加载 appConfig → 导航
     * - 失败且已登录: 加载 appConfig → 导航
     * - 失败且未登录: 导航到登录页
     */
    fun startTouristLogin() {
        // The device number comes from AppPreferences; checkLoginState stores it first when it is
        // empty, but its error branch still reaches this call without storing one.
        val request = HttpApi.postForm("/index/login/touristlogin")
            .add("tourist_device", AppPreferences.deviceNo)
        val touristResponse = request.toObservableResponse(UserInfoBean::class.java)
        // Binding with life ties the subscription to the view's lifecycle owner, so the callbacks
        // below follow that owner's lifetime.
        touristResponse.life(view.lifecycleOwner).subscribe(
            { user: UserInfoBean ->
                MMKVUtil.saveUserInfo(user)
                loadAppConfigAndNavigate()
            },
            { throwable: Throwable ->
                if(MMKVUtil.isLoggedIn){
                    // A failed guest login still continues startup if an earlier session is saved;
                    // without one, onLoginConfigLoaded sends the view toward login instead of
                    // navigation.
                    loadAppConfigAndNavigate()
                }else{
                    view.onLoginConfigLoaded()
                }
            }
        )
    }

    /**
     * 刷新 token，无论成功或失败都继续拉取会员信息
     */
    override fun refreshToken() {
        // user_id is read from saved user info, so this request relies on an earlier saveUserInfo.
        val request = HttpApi.postForm("/index/Preloadads/refreshToken")
            .add("user_id", MMKVUtil.userId)
        val refreshTokenResponse = request.toObservableResponse(String::class.java)
        refreshTokenResponse.life(view.lifecycleOwner).subscribe(
            { newToken: String ->
                AppPreferences.userToken = newToken
                // Both callbacks end in fetchMemberInfo, so a refresh failure only means no new
                // token is stored.
                fetchMemberInfo()
            },
            { throwable: Throwable ->
                //刷新失败也拉取会员信息
                fetchMemberInfo()
            }
        )
    }

    /**
     * 拉取会员信息：成功后保存并进入首页，失败则隐藏加载
     */
    fun fetchMemberInfo() {
        // A plain GET with no parameters; success saves the member info and routes on, and failure
        // falls back to the SMS login screen.
        val request = HttpApi.get("/index/member/getMemberSpecial")
        val memberResponse = request.toObservableResponse(UserInfoBean::class.java)
        memberResponse.life(view.lifecycleOwner).subscribe(
            { user: UserInfoBean ->
                MMKVUtil.saveUserInfo(user)
                view.routeAfterAgreement()
            },
            { throwable: Throwable ->
                view.showSmsLogin()
            }
        )
    }

    //一键登录
    override fun loginWithOneClick(logintoken: String?) {
        view.showLoading()

        val request = HttpApi.postForm("/index/login/oneClickLogin")
            .add("logintoken", logintoken)
            .add("tourist_device", AppPreferences.deviceNo)
        val loginResponse = request.toObservableResponse(UserInfoBean::class.java)
        loginResponse.life(view.lifecycleOwner).subscribe(
            { user: UserInfoBean ->
                MMKVUtil.setLoginType(2)
                MMKVUtil.saveUserInfo(user)
                fetchAppConfig()
            },
            { throwable: Throwable ->
                view.showSmsLogin()
                // ApiErrorMapper turns the throwable into the text shown to the user.
                view.showError(ApiErrorMapper.map(throwable))
            }
        )
    }

    //发送短信验证码
    override fun sendSmsCode(mobile: String?) {
        // Null or "" stops here before any request; a whitespace-only number passes and is sent.
        if (mobile.isNullOrEmpty()) {
            view.showError("请输入手机号")
            return
        }

        view.showAlert("请稍后",false)

        // The number gets a "+86" prefix, e.g. "1234" is sent as "+861234".
        val request = HttpApi.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
        val captchaResponse = request.toObservableResponse(String::class.java)
        captchaResponse.life(view.lifecycleOwner).subscribe(
            { msg: String ->
                view.hideLoading()
                view.onSmsCodeSent()
            },
            { throwable: Throwable ->
                view.hideLoading()
                view.showError(ApiErrorMapper.map(throwable))
            }
        )
    }

    
    /**
     * 加载引导页列表，失败时传 null
     */
    override fun loadGuidePages() {
        val request = HttpApi.get("/index/guidepage/guidepageList")
        val listResponse = request.toObservableResponseList(GuidePageBean::class.java)
        // On failure the view gets null rather than an empty list, so it must treat null apart
        // from an empty result.
        listResponse.life(view.lifecycleOwner).subscribe(
            { list: List<GuidePageBean> ->
                view.showGuidePages(list)
            },
            { throwable: Throwable ->
                view.showGuidePages(null)
            }
        )
    }


    // ========================================================================
//                            手机号 + 验证码登录
    // ========================================================================
    /**
     * 手机号 + 验证码登录
     * - 手机号或验证码为空: 提示并返回
     * - 成功: 记录登录方式并保存用户信息 → 加载 appConfig → 进入首页
     * - 失败: 隐藏加载并提示 ApiErrorMapper.map(throwable)
     */
    override fun loginWithPhone(mobile: String?, code: String?) {
        // The phone is checked before the code, so when both are empty only the phone message
        // appears.
        if (mobile.isNullOrEmpty()) { view.showError("请输入手机号"); return }
        if (code.isNullOrEmpty()) { view.showError("请输入验证码"); return }
        view.showLoading()
        // Sends the same "+86" prefixed number as sendSmsCode together with the code and the
        // stored device number.
        val request = HttpApi.postForm("/index/login/login")
            .add("mobile", "+86"+mobile)
            .add("code", code)
            .add("tourist_device", AppPreferences.deviceNo)
        val loginResponse = request.toObservableResponse(UserInfoBean::class.java)
        loginResponse.life(view.lifecycleOwner).subscribe(
            { user: UserInfoBean ->
                MMKVUtil.setLoginType(1)
                MMKVUtil.saveUserInfo(user)

                fetchAppConfig()
            },
            { throwable: Throwable ->
                view.showSmsLogin();
                view.showError(ApiErrorMapper.map(throwable))
            }
        )
    }

    /**
     * The startup config loader saves the config, or null on failure, and calls onConfigLoaded in
     * both cases, so a failed request does not stop startup.
     */
    override fun loadAppConfigAndNavigate() {
        val request = HttpApi.get("/index/Preloadads/appConfig")
        val appConfigResponse = request.toObservableResponse(ConfigBean::class.java)
        appConfigResponse.life(view.lifecycleOwner).subscribe(
            { config: ConfigBean ->
                MMKVUtil.saveAppConfig(config)
                view.onConfigLoaded()
            },
            { throwable: Throwable ->
                //失败时保存空配置并继续导航
                MMKVUtil.saveAppConfig(null)
                view.onConfigLoaded()
            }
        )
    }

    /**
     * With a device number, a saved login goes straight to config and no login goes to guest
     * login; without one, a number is fetched first and then the same choice is made.
     */
    override fun checkLoginState() {
        view.showLoading()

        if (AppPreferences.deviceNo.isNotEmpty()) {
            //已有设备号
            if (MMKVUtil.isLoggedIn) {
                //已登录态: 直接加载 appConfig → 导航
                loadAppConfigAndNavigate()
            } else {
                //未登录态: 游客登录
                startTouristLogin()
            }
        } else {
            //无设备号: 先获取设备号
            val request = HttpApi.get("/index/login/getDeviceNo")
            val deviceNoResponse = request.toObservableResponse(String::class.java)
            deviceNoResponse.life(view.lifecycleOwner).subscribe(
                { deviceNo: String ->
                    AppPreferences.deviceNo = deviceNo
                    // The number is stored before startTouristLogin, which reads it back from
                    // AppPreferences.
                    if (MMKVUtil.isLoggedIn) {
                        loadAppConfigAndNavigate()
                    } else {
                        startTouristLogin()
                    }
                },
                { throwable: Throwable ->
                    //获取设备号失败也尝试继续
                    if (MMKVUtil.isLoggedIn) {
                        // On failure the same choice is made, but no device number has been
                        // stored.
                        loadAppConfigAndNavigate()
                    } else {
                        startTouristLogin()
                    }
                }
            )
        }
    }

    //登录成功后加载 appConfig 并进入首页
    fun fetchAppConfig() {
        // This is the same config request as loadAppConfigAndNavigate, but it ends in
        // routeAfterAgreement; the phone and one-click logins use it.
        val request = HttpApi.get("/index/Preloadads/appConfig")
        val appConfigResponse = request.toObservableResponse(ConfigBean::class.java)
        appConfigResponse.life(view.lifecycleOwner)
            .subscribe({ config: ConfigBean ->
                //成功后保存配置
                MMKVUtil.saveAppConfig(config)
                view.routeAfterAgreement()
            }) { _: Throwable ->
                //失败也进入首页
                MMKVUtil.saveAppConfig(null)
                view.routeAfterAgreement()
            }
    }

    /**
     * KPI 上报成功后的回调，将标记置为 false
     */
    object PrivacyResetConsumer : Consumer<String> {
        /**
         * This runs on each successful sendKpi response, whatever text the response holds.
         */
        fun resetPrivacyFlag(it: String) { MMKVUtil.setAcceptAgreement(false) }
        override fun accept(it: String) { resetPrivacyFlag(it) }
    }

    /**
     * 上报开屏广告 KPI 及广告平台，仅在开关开启且 kpi 非空时发送
     */
     override fun reportAdKpi(adKpi: String?, sdkName: String) {
        // No request goes out when reporting is switched off or adKpi is null or "", e.g. switch
        // on with adKpi "" returns here.
        if (!MMKVUtil.isKpiReportEnabled() || adKpi.isNullOrEmpty()) return
        val request = HttpApi.postForm("/index/login/sendKpi")
            .add("kpi", adKpi).add("adv_platform", sdkName)
        val kpiResponse = request.toObservableResponse(String::class.java)
        // The error consumer does nothing, so a failed report leaves the agreement flag unchanged
        // and shows nothing.
        kpiResponse.life(view.lifecycleOwner)
            .subscribe(PrivacyResetConsumer, Consumer<Throwable> { })
    }
}
