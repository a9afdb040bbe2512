/*
 * Handles login: it checks input, signs in by SMS code or one-click token, and stores the login
 * type, user info and member type through MMKVUtil. It then calls loadAppConfig, which always ends
 * in onLoginSuccess, whether or not the config loads. requestCaptcha sends the code that
 * loginWithSms later needs. Failures go to the view as messages built by ApiErrorMapper.
 */
package app.splash.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.property.JsonTypes
import contract.LoginContract
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import kotlin.jvm.internal.Reflection

class LoginPresenter @Inject constructor() : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    override fun loginWithSms(phone: String?, smsCode: String?) {
        // The phone is checked first, so if both fields are empty only the phone prompt appears.
        // An empty string is rejected the same way as null.
        if (phone.isNullOrEmpty()) {
            view.showError("请输入手机号"); return
        }
        if (smsCode.isNullOrEmpty()) {
            view.showError("请输入验证码"); return
        }
        // The view is put in its idle state for the request; the error branch switches it to the
        // loading state.
        view.showIdleState()

        // The literal +86 is prepended to the input, so "13800000000" is sent as "+8613800000000".
        HttpApi.postForm("/index/login/login")
            .add("mobile", "+86$phone")
            .add("code", smsCode)
            .toObservableResponse(UserInfoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                // login type 1: SMS code login
                MMKVUtil.setLoginType(1)
                // The user info and member type are stored before the config request, so they are
                // in place by the time onLoginSuccess runs.
                MMKVUtil.saveUserInfo(it)
                MMKVUtil.setAlriTiaType(it.allringmembertype)
                loadAppConfig()
            }, {
                // A failed login leaves stored data untouched and only updates the view.
                view.showLoadingState()
                view.showError(ApiErrorMapper.errorMessage(it))
            })
    }

    override fun loginWithOneClick(token: String?) {
        view.showIdleState()
        // The token is not validated; a null token is passed to add() unchanged.
        HttpApi.postForm("/index/login/oneClickLogin")
            .add("logintoken", token)
            .toObservableResponse(UserInfoBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                // login type 2: one-click login
                MMKVUtil.setLoginType(2)
                MMKVUtil.saveUserInfo(it)
                MMKVUtil.setAlriTiaType(it.allringmembertype)
                loadAppConfig()
            }, {
                view.showLoadingState()
                view.showError(ApiErrorMapper.errorMessage(it))
            })
    }

    /**
     * This is the shared last step of both login paths and is not an override from the contract.
     */
    fun loadAppConfig() {
        HttpApi.get("/index/Preloadads/appConfig")
            .toObservableResponse(ConfigBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                MMKVUtil.saveAppConfig(it)
                view.onLoginSuccess()
            }, {
                // A failed config fetch passes null to saveAppConfig, and login still completes.
                MMKVUtil.saveAppConfig(null)
                view.onLoginSuccess()
            })
    }

    override fun requestCaptcha(mobile: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showError("请输入手机号"); return
        }
        // The wait alert is dismissed in both branches before the result is shown.
        view.showAlert("请稍后", false)
        HttpApi.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .toObservableResponse(String::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onSmsCodeSent()
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.errorMessage(it))
            })
    }
}
