/*
 * Handles a code-based login, a token-based one-click login and a captcha request against
 * form-POST endpoints, and reports progress through the bound view. Each successful login stores
 * the login type, the user and its member type, then starts reportLoginTime and fetchAppConfig in
 * parallel. Login success does not hide the loading alert: only fetchAppConfig does, whether it
 * succeeds or fails. Each request is tied to the view's lifecycle owner through rxlife, so a view
 * must be attached before any method here is called.
 */
package app.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.network.AppPreferences
import app.property.JsonTypes
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import http.request.HttpApi
import inject.Inject
import kotlin.reflect.typeOf
import vip.contract.LoadingContract

class MobileLoginPresenter @Inject constructor() : BasePresenter<LoadingContract.LoadingView>(), LoadingContract.LoadingPresenter {

    override fun submitRequest(mobile: String?, code: String?) {
        // Null and empty input both fail here, before any alert is shown or any request is sent;
        // the mobile check runs first, so only one error appears.
        if (mobile.isNullOrEmpty()) { getView().showError("请输入手机号"); return }
        if (code.isNullOrEmpty()) { getView().showError("请输入验证码"); return }

        getView().showAlert("登录中", false)
        // The mobile number gets a "+86" prefix, so an input of "123" is sent as "+86123"; code
        // and device number go as plain form fields.
        val request = HttpApi.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", code)
            .add("tourist_device", AppPreferences.getDeviceNo())

        val observable = request.toObservableResponse<UserInfoBean>(
            JsonTypes.toJavaType(typeOf<UserInfoBean>())
        )

        // life binds the subscription to the view's lifecycle owner, so the callbacks stop once
        // that lifecycle ends.
        observable.life(getView().getLifecycleOwner()).subscribe(
            { user ->
                MMKVUtil.setLoginType(1)
                // The user is stored before the follow-up requests start, so these calls read the
                // stored login state.
                MMKVUtil.saveUserInfo(user)
                MMKVUtil.saveAllAlriTiaType(user.getAllringmembertype())
                reportLoginTime()
                // The loading alert stays up until fetchAppConfig finishes.
                fetchAppConfig()
            },
            { error ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.getErrorMessage(error))
            }
        )
    }

    override fun loadData(loginToken: String?) {
        getView().showAlert("请稍后", false)
        val request = HttpApi.postForm("/index/login/oneClickLogin")
            .add("logintoken", loginToken)
            .add("tourist_device", AppPreferences.getDeviceNo())

        val observable = request.toObservableResponse<UserInfoBean>(
            JsonTypes.toJavaType(typeOf<UserInfoBean>())
        )

        observable.life(getView().getLifecycleOwner()).subscribe(
            { user ->
                MMKVUtil.setLoginType(2)
                MMKVUtil.saveUserInfo(user)
                MMKVUtil.saveAllAlriTiaType(user.getAllringmembertype())
                reportLoginTime()
                fetchAppConfig()
            },
            { error ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.getErrorMessage(error))
                // Unlike submitRequest, a failure here also switches the view to its empty state.
                getView().showEmpty()
            }
        )
    }

    override fun cancelRequest(mobile: String?) {
        if (mobile.isNullOrEmpty()) { getView().showError("请输入手机号"); return }
        getView().showAlert("请稍后", false)
        val request = HttpApi.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
        val observable = request.toObservableResponse<String>(
            JsonTypes.toJavaType(typeOf<String>())
        )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { _: String ->
                getView().hideLoading()
                getView().showLoading()
            },
            { error ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.getErrorMessage(error))
            }
        )
    }

    /**
     * lifeOnMain delivers both callbacks on the main thread, while the other requests here use
     * life.
     */
    fun reportLoginTime() {
        val request = HttpApi.get("/index/member/logLoginTime")
        val observable = request.toObservableResponse<String>(
            JsonTypes.toJavaType(typeOf<String>())
        )
        // Both outcomes are ignored, so the view is never told the outcome.
        observable.lifeOnMain(getView().getLifecycleOwner()).subscribe(
            { _: String -> },
            { _ -> }
        )
    }

    fun fetchAppConfig() {
        val request = HttpApi.get("/index/Preloadads/appConfig")
        val observable = request.toObservableResponse<ConfigBean>(
            JsonTypes.toJavaType(typeOf<ConfigBean>())
        )
        observable.life(getView().getLifecycleOwner()).subscribe(
            { config ->
                MMKVUtil.saveConfig(config)
                getView().hideLoading()
                getView().hideLoadingView()
            },
            {
                // On failure, null is passed to saveConfig, so the loading state closes on both
                // outcomes.
                MMKVUtil.saveConfig(null)
                getView().hideLoading()
                getView().hideLoadingView()
            }
        )
    }
}
