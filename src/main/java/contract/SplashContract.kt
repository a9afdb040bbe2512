/*
 * Declares the splash flow's steps and the screen callbacks that answer them. The presenter checks
 * login state, loads config, logs in by one-click token or SMS code, loads guide pages and reports
 * ad KPIs. The view's callbacks pick which screen or form comes next.
 */
package contract

import app.mvp.BaseView
import com.elvivan.module.function.bean.GuidePageBean

/** Splash screen: consent, device number / tourist login, app config, login forms, guide pages. */
interface SplashContract {
    interface SplashView : BaseView {
        /** App config loaded: one-key login or the member check comes next. */
        fun onConfigLoaded()

        /** No account yet: the login (one-key, falling back to the SMS form) is shown. */
        fun onLoginConfigLoaded()

        /** Loading ended without a login: the SMS login form is shown. */
        fun showSmsLogin()

        fun showLoading()

        /** The SMS code was sent: the resend countdown starts. */
        fun onSmsCodeSent()

        /** Guide pages from the server, or null when they could not be loaded. */
        fun showGuidePages(guideList: List<GuidePageBean>?)

        /** Logged in with member info: quick start, guide pages or VIP centre, then the splash ad. */
        fun routeAfterAgreement()
    }

    /**
     * Presenter2 names no view type in its declaration. Which SplashView receives its outcomes is
     * left to whatever implements it.
     */
    interface Presenter2 {
        fun checkLoginState()
        fun loadAppConfigAndNavigate()
        fun refreshToken()
        fun loginWithOneClick(logintoken: String?)
        fun sendSmsCode(mobile: String?)
        fun loginWithPhone(mobile: String?, code: String?)
        fun loadGuidePages()
        fun reportAdKpi(adKpi: String?, sdkName: String)
    }
}
